package oracle.sysman.prov.fixup;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class FixupTest  extends TestCase {

	/**
	 * Builds a <code>TestSuite</code> that invokes all the tests needed to test
	 * the functionality associated with all the fixes.
	 * 
	 * @return The suite of tests being tested.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite();
		// Kernel fixes run first; each sub-suite is self-contained, so the order only affects
		// report layout and shared work-directory state.
		suite.addTest(KernelFixesTest.suite());
		suite.addTest(PackageFixesTest.suite());
		suite.addTest(ShellLimitFixesTest.suite());
		suite.addTest(NetworkFixesTest.suite());
		return suite;
	}

}
