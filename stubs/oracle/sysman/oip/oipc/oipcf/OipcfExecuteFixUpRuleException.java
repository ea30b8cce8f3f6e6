// Stand-in for the prerequisite checker's class of this name, which can't be had here:
// only the members that the fixups and their tests use.
package oracle.sysman.oip.oipc.oipcf;

import oracle.sysman.oii.oiix.OiixException;

public class OipcfExecuteFixUpRuleException extends OiixException {

	public OipcfExecuteFixUpRuleException(String message) {
		super(message);
	}
}
