// Stand-in for the prerequisite checker's class of this name, which can't be had here:
// only the members that the fixups and their tests use.
package oracle.sysman.oip.oipc.oipcf;

import oracle.sysman.oii.oiix.OiixException;

/** What a fixup returns to the checker: PASSED or FAILED, and the exception of a failure. */
public class OipcfFixUpResult {

	public static final int PASSED = 0;
	public static final int FAILED = 1;

	private final int m_result;
	private final OiixException m_exception;

	public OipcfFixUpResult(int result, OiixException exception) {
		m_result = result;
		m_exception = exception;
	}

	public int getFixUpResult() {
		return m_result;
	}

	public OiixException getFixUpException() {
		return m_exception;
	}
}
