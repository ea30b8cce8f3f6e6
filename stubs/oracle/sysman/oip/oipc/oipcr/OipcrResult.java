// Stand-in for the prerequisite checker's class of this name, which can't be had here:
// only the members that the fixups and their tests use.
package oracle.sysman.oip.oipc.oipcr;

import java.util.List;

public class OipcrResult implements OipcrIResult {

	public static final int PASSED_RESULT = 0;
	public static final int FAILED_RESULT = 1;

	private final List m_resultDetails;

	public OipcrResult(List resultDetails) {
		m_resultDetails = resultDetails;
	}

	public List getResultDetails() {
		return m_resultDetails;
	}
}
