// Stand-in for the prerequisite checker's class of this name, which can't be had here:
// only the members that the fixups and their tests use.
package oracle.sysman.oip.oipc.oipcr;

/** One value that a check compared: what it found, what it expected, and PASSED_RESULT or FAILED_RESULT. */
public class OipcrResultDetails {

	private final Object m_actualResult;
	private final Object m_expectedResult;
	private final int m_result;

	public OipcrResultDetails(Object actualResult, Object expectedResult, int result) {
		m_actualResult = actualResult;
		m_expectedResult = expectedResult;
		m_result = result;
	}

	public Object getActualResult() {
		return m_actualResult;
	}

	public Object getExpectedResult() {
		return m_expectedResult;
	}

	public int getResult() {
		return m_result;
	}
}
