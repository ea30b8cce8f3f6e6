// Stand-in for the prerequisite checker's interface of this name, which can't be had here.
// The checker hands its rules engine to every fixup; no fixup calls it.
package oracle.sysman.oip.oipc.oipcr;

public interface OipcrIRulesEngine {
}
