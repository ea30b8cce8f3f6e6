package oracle.sysman.prov.fixup;

import java.util.List;
import java.util.Map;

import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;

/** The fixup of the package check. */
public class PackageFixes {

	private static final String PACKAGES = "PACKAGES";
	private static final String INSTALL_PACKAGES = "INSTALL_PACKAGES";

	/**
	 * Lists the names of the failed packages (expected "name-version") in PACKAGES, each followed
	 * by one space, and sets INSTALL_PACKAGES in the enable file.
	 */
	public static OipcfFixUpResult enablePackageInstall(OipcrIRulesEngine re, String refhost,
			OipcrIResult result, List outfiles) {
		return FixupFiles.fix(result, outfiles, true, INSTALL_PACKAGES, expectedValues -> {
			StringBuilder packages = new StringBuilder();
			for (Object expected : expectedValues) {
				// Cuts at the first dash: "binutils-2.17" gives "binutils", but a name that holds
				// a dash keeps only its first part. Each name is followed by a space, as in
				// "dummyRPM1 dummyRPM2 ".
				packages.append(expected.toString().split("-", 2)[0]).append(' ');
			}
			return Map.of(PACKAGES, packages.toString());
		});
	}
}
