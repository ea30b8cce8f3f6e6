// Stand-in for the prerequisite checker's interface of this name, which can't be had here:
// only the members that the fixups and their tests use.
package oracle.sysman.oip.oipc.oipcr;

import java.util.List;

/** The result of one check, as the checker hands it to a fixup. */
public interface OipcrIResult {

	/** The OipcrResultDetails of the check, one for each value it compared. */
	List getResultDetails();
}
