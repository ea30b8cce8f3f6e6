/*
 * Exercises KernelFixes.enableKernelFixes with a null rules engine, a placeholder refhost name, a
 * built rule result and a two-element output list holding the response file path and then the
 * enable file path. setUp makes the work directory under the oracle.prov.workdir system property,
 * and each test creates the files it needs there before calling the fix-up and checking the
 * returned status and exception. The first four tests expect FAILED together with an
 * OipcfExecuteFixUpRuleException. The last two expect PASSED and read both files back through
 * verifyResponseFile and verifyEnableFile, comparing them with the constant tables below.
 */
package oracle.sysman.prov.fixup;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oip.oipc.oipcf.OipcfExecuteFixUpRuleException;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

public class KernelFixesTest extends TestCase {
	/**
	 * Built once when the class loads; if the property is unset, string concatenation turns the
	 * null into the text "null", so the directory becomes relative to the current working
	 * directory.
	 */
	public static String s_WorkDir = System
			.getProperty("oracle.prov.workdir")
			+ File.separator + "Fixup" + File.separator + "KernelFix";
	public static final String DEFAULT_SYSCTL = "/sbin/sysctl";
	/**
	 * Keys searched for in the response file after the blank-file run of testEnableKernelFixes5;
	 * entry i is paired with expResultArray[i], so both arrays must keep the same order and length
	 * (13).
	 */
	public static final String paramArray[] = { "SHMMAX", "SHMMNI", "SHMALL",
			"SEMMSL", "SEMMNS", "SEMOPM", "SEMMNI", "FILE_MAX_KERNEL",
			"IP_LOCAL_PORT_RANGE", "RMEM_MAX", "RMEM_DEFAULT", "WMEM_MAX",
			"WMEM_DEFAULT" };
	/**
	 * Each value is the expected side of the matching detail in testEnableKernelFixes5 in the
	 * written form, e.g. "shmmax=200" becomes SHMMAX="200", "file-max=2048" becomes
	 * FILE_MAX_KERNEL="2048" and "ip_local_port_range=700 - 900" becomes IP_LOCAL_PORT_RANGE="700
	 * 900".
	 */
	public static final String expResultArray[] = { "SHMMAX=\"200\"",
			"SHMMNI=\"500\"", "SHMALL=\"200\"", "SEMMSL=\"2048\"",
			"SEMMNS=\"500\"", "SEMOPM=\"200\"", "SEMMNI=\"500\"",
			"FILE_MAX_KERNEL=\"2048\"", "IP_LOCAL_PORT_RANGE=\"700 900\"",
			"RMEM_MAX=\"2048\"", "RMEM_DEFAULT=\"2048\"", "WMEM_MAX=\"200\"",
			"WMEM_DEFAULT=\"500\"" };

	/**
	 * Expected response lines for testEnableKernelFixes6: the three YUM/PACKAGES lines are
	 * unchanged from the sample file, SHMMAX, SHMMNI and SHMALL move from 100, 300, 100 to the
	 * expected 200, 500, 200, and SEMMSL keeps the sample's 3000 because its detail is marked
	 * passed.
	 */
	public static final String expResultArray1[] = { "YUM_CACHE_LOC=\"/var/cache/yum1\"",
			"YUM_CONF_LOCATION=\"/scratch/devuser/yum-packages/yum.conf\"",
			"PACKAGES=\"dummyRPM1 dummyRPM2 \"", "SHMMAX=\"200\"",
			"SHMMNI=\"500\"", "SHMALL=\"200\"", "SEMMSL=\"3000\"" };

	/**
	 * Parallel to expResultArray1, index for index.
	 */
	public static final String paramArray1[] = { "YUM_CACHE_LOC",
			"YUM_CONF_LOCATION", "PACKAGES", "SHMMAX", "SHMMNI", "SHMALL",
			"SEMMSL" };
	public static final String SYSCTL_LOC = "SYSCTL_LOC";
	/**
	 * Same key that verifyEnableFile checks as a literal string.
	 */
	public static final String ENABLE_KERNEL = "SET_KERNEL_PARAMETERS";

	/**
	 * Collects every public test method of this class; FixupTest adds this suite to its combined
	 * suite.
	 */
	public static Test suite() {
		return new TestSuite(KernelFixesTest.class);
	}

	/**
	 * Runs before each test; mkdirs also creates missing parent directories, and files left by
	 * earlier runs are not removed here.
	 */
	@Override
	public void setUp() {

		File workDirFile = new File(s_WorkDir);
		if (!workDirFile.isDirectory())	{
			workDirFile.mkdirs();
		}
		
	}

	/**
	 * Runs this suite with the JUnit text runner.
	 */
	public static void main(String[] sArgs) {
		TestRunner.run(suite());
	}

	/**
	 * This function tests the enableKernelFixes method in KernelFixes class
	 * when there is no response file.
	 */

	public void testEnableKernelFixes1() {
		// All tests pass no rules engine, so the outcome depends only on the result details and
		// the two files.
		OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";

		// The fix-up receives the response path first and the enable path second; tests 1 and 2
		// each point one of them at a file that is never created.
		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();

		String responseFileLoc = s_WorkDir
				+ File.separator + "dummy.response";

		// Two failed details give the fix-up real work, so a FAILED status cannot come from an
		// empty result and must come from the absent response file.
		oResultDetails.add(new OipcrResultDetails("semmni=100", "semmni=200",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("shmmax=100", "shmmax=200",
				OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);

		String enableFileLoc = s_WorkDir
				+ File.separator + "orarun1.enable";

		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);

		try {
			// Only the enable file is created; dummy.response is left uncreated.
			FixupTestUtils.createFile(enableFileLoc);
		} catch (IOException e) {
			// assertTrue with false acts as an unconditional failure carrying the message.
			assertTrue(
					"Test case could not complete as orarun1.enable could not be created.",
					false);
		}

		OipcfFixUpResult oRes = KernelFixes.enableKernelFixes(re, refhost,
				oResult, outfiles);

		// The status is compared by identity with the FAILED constant.
		if (!(oRes.getFixUpResult() == OipcfFixUpResult.FAILED)) {
			assertTrue("Did not get FAILED result when response file is absent",
					false);
		}

		// Not just any exception: it must be the fix-up rule exception subtype.
		OiixException oException = oRes.getFixUpException();
		if (oException == null
				|| !(oException instanceof OipcfExecuteFixUpRuleException)) {
			assertTrue(
					"Exception was not included in the result when result is failed."
							+ "Should have OipcfExecuteFixupRuleException when response file is absent.",
					false);
		}
	}

	/**
	 * This function tests the enableKernelFixes method in KernelFixes class
	 * when there is no enable file.
	 */

	public void testEnableKernelFixes2() {
		OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";

		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();

		String responseFileLoc = s_WorkDir
				+ File.separator + "orarun2.response";

		oResultDetails.add(new OipcrResultDetails("shmmax=100", "shmmax=200",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("shmmin=50", "shmmin=100",
				OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);

		String enableFileLoc = s_WorkDir
				+ File.separator + "dummy.enable";

		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);

		try {
			// Only the response file is created, so dummy.enable is the missing input.
			FixupTestUtils.createFile(responseFileLoc);
		} catch (IOException e) {
			assertTrue(
					"Test case could not complete as orarun1.response could not be created.",
					false);
		}
		OipcfFixUpResult oRes = KernelFixes.enableKernelFixes(re, refhost,
				oResult, outfiles);

		if (!(oRes.getFixUpResult() == OipcfFixUpResult.FAILED)) {
			assertTrue("Did not get FAILED result when enable file is absent",
					false);
		}
		OiixException oException = oRes.getFixUpException();
		if (oException == null
				|| !(oException instanceof OipcfExecuteFixUpRuleException)) {
			assertTrue(
					"Exception was not included in the result when result is failed."
							+ "Should have OipcfExecuteFixupRuleException when enable file is absent.",
					false);
		}
	}

	/**
	 * This function tests the enableKernelFixes method in KernelFixes class
	 * when OipcrIResult is null.
	 */

	public void testEnableKernelFixes3() {
		OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";

		ArrayList outfiles = new ArrayList();

		String responseFileLoc = s_WorkDir
				+ File.separator + "orarun3.response";
		String enableFileLoc = s_WorkDir
				+ File.separator + "orarun3.enable";

		// Both files exist, so the null result is the only cause for failure.
		OipcrIResult oResult = null;

		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);

		try {
			FixupTestUtils.createFile(responseFileLoc);
			FixupTestUtils.createFile(enableFileLoc);
		} catch (IOException e) {
			assertTrue(
					"Test case could not complete as orarun3.response/orarun3.enable could not be created.",
					false);
		}

		OipcfFixUpResult oRes = KernelFixes.enableKernelFixes(re, refhost,
				oResult, outfiles);

		if (!(oRes.getFixUpResult() == OipcfFixUpResult.FAILED)) {
			assertTrue("Did not get FAILED result when result is null.", false);
		}
		OiixException oException = oRes.getFixUpException();
		if (oException == null
				|| !(oException instanceof OipcfExecuteFixUpRuleException)) {
			assertTrue(
					"Exception was not included in the result when result is failed."
							+ "Should have OipcfExecuteFixupRuleException when result is null.",
					false);
		}
	}

	/**
	 * This function tests the enableKernelFixes method in KernelFixes class
	 * when EXPECTED_RESULT in OipcrResultDetails is null.
	 */

	public void testEnableKernelFixes4() {
		OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";

		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();

		String responseFileLoc = s_WorkDir
				+ File.separator + "orarun4.response";
		String enableFileLoc = s_WorkDir
				+ File.separator + "orarun4.enable";

		// The first detail has a null expected value while the second is well formed, so one bad
		// detail is expected to fail the whole fix-up.
		oResultDetails.add(new OipcrResultDetails("shmmax=100", null,
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("semmsl=2034",
				"semmsl=2048", OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);

		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);

		try {
			FixupTestUtils.createFile(responseFileLoc);
			FixupTestUtils.createFile(enableFileLoc);
		} catch (IOException e) {
			assertTrue(
					"Test case could not complete as orarun4.response/orarun4.enable could not be created.",
					false);
		}

		OipcfFixUpResult oRes = KernelFixes.enableKernelFixes(re, refhost,
				oResult, outfiles);

		if (!(oRes.getFixUpResult() == OipcfFixUpResult.FAILED)) {
			assertTrue(
					"Did not get FAILED result when expected result is null",
					false);
		}
		OiixException oException = oRes.getFixUpException();
		if (oException == null
				|| !(oException instanceof OipcfExecuteFixUpRuleException)) {
			assertTrue(
					"Exception was not included in the result when result is failed."
							+ "Should have OipcfExecuteFixupRuleException when expected result is null.",
					false);
		}
	}

	/**
	 * This function tests the enableKernelFixes method in KernelFixes class
	 * when there is no entry in enable/response file.
	 */

	public void testEnableKernelFixes5() {
		OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";

		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();

		String responseFileLoc = s_WorkDir
				+ File.separator + "orarun5.response";
		String enableFileLoc = s_WorkDir
				+ File.separator + "orarun5.enable";

		// One failed detail for each of the 13 kernel parameters in paramArray, using lower-case
		// names and the raw checker format that verifyResponseFile expects to see converted.
		oResultDetails.add(new OipcrResultDetails("shmmax=100", "shmmax=200",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("shmmni=300", "shmmni=500",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("shmall=100", "shmall=200",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("semmsl=300", "semmsl=2048",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("semmns=300", "semmns=500",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("semopm=100", "semopm=200",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("semmni=300", "semmni=500",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("file-max=100",
				"file-max=2048", OipcrResult.FAILED_RESULT));
		// The range is given as "700 - 900" with a dash and is expected back as "700 900".
		oResultDetails.add(new OipcrResultDetails(
				"ip_local_port_range=200 - 300",
				"ip_local_port_range=700 - 900", OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("rmem_max=300",
				"rmem_max=2048", OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("rmem_default=300",
				"rmem_default=2048", OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("wmem_max=100",
				"wmem_max=200", OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("wmem_default=300",
				"wmem_default=500", OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);

		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);

		try {
			// createNewFile leaves both files empty, which is the blank-file case checked with
			// isBlank true.
			FixupTestUtils.createFile(responseFileLoc);
			FixupTestUtils.createFile(enableFileLoc);
		} catch (IOException e) {
			assertTrue(
					"Test case could not complete as orarun5.response/orarun5.enable could not be created.",
					false);
		}

		OipcfFixUpResult oRes = KernelFixes.enableKernelFixes(re, refhost,
				oResult, outfiles);

		if (!(oRes.getFixUpResult() == OipcfFixUpResult.PASSED)) {
			assertTrue(
					"Did not get PASSED result when enable/response file is blank",
					false);
		}

		OiixException oException = oRes.getFixUpException();
		if (oException != null) {
			assertTrue(
					"Exception is included in the result when result is PASSED when enable/response file is blank.",
					false);
		}

		// With isBlank true the response file must hold exactly 14 lines matching
		// paramArray/expResultArray.
		if (!verifyResponseFile(responseFileLoc, true)) {
			assertTrue(
					"Response file generated is incorrect when initial file is blank",
					false);
		}

		if (!verifyEnableFile(enableFileLoc, true)) {
			assertTrue(
					"Enable file generated is incorrect when initial file is blank",
					false);
		}

	}

	/**
	 * This function tests the enableKernelFixes method in KernelFixes class
	 * when there are entries in enable/response file.
	 */

	public void testEnableKernelFixes6() {
		OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";

		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();

		String responseFileLoc = s_WorkDir
				+ File.separator + "orarun6.response";
		String enableFileLoc = s_WorkDir
				+ File.separator + "orarun6.enable";

		oResultDetails.add(new OipcrResultDetails("shmmax=100", "shmmax=200",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("shmmni=300", "shmmni=500",
				OipcrResult.FAILED_RESULT));
		oResultDetails.add(new OipcrResultDetails("shmall=100", "shmall=200",
				OipcrResult.FAILED_RESULT));
		// This detail passed, so the fix-up is expected to leave SEMMSL at 3000 even though its
		// expected value is 2048.
		oResultDetails.add(new OipcrResultDetails("semmsl=3000",
				"semmsl=2048", OipcrResult.PASSED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);

		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);

		try {
			FixupTestUtils.createFile(responseFileLoc);
			// Overwrites the freshly created empty file with seven lines; createFile alone would
			// leave it blank.
			createSampleResponseFile(responseFileLoc);

			FixupTestUtils.createFile(enableFileLoc);
			// Writes three flag lines, with SET_KERNEL_PARAMETERS initially "false".
			createSampleEnableFile(enableFileLoc);
		} catch (IOException e) {
			assertTrue(
					"Test case could not complete as orarun6.response/orarun6.enable could not be created.",
					false);
		}

		OipcfFixUpResult oRes = KernelFixes.enableKernelFixes(re, refhost,
				oResult, outfiles);

		if (!(oRes.getFixUpResult() == OipcfFixUpResult.PASSED)) {
			assertTrue(
					"Did not get PASSED result when enable/response file is not blank",
					false);
		}

		OiixException oException = oRes.getFixUpException();
		if (oException != null) {
			assertTrue(
					"Exception is included in the result when result is PASSED when enable/response file is not blank.",
					false);
		}

		// With isBlank false the response file must hold exactly 8 lines matching
		// paramArray1/expResultArray1.
		if (!verifyResponseFile(responseFileLoc, false)) {
			assertTrue(
					"Response file generated is incorrect when initial file is not blank",
					false);
		}

		if (!verifyEnableFile(enableFileLoc, false)) {
			assertTrue(
					"Enable file generated is incorrect when initial file is not blank",
					false);
		}

	}

	/**
	 * This function verifies the contents of the response file.
	 * 
	 * @param < String> responseFileLoc - response file location
	 * @param <
	 *            boolean> isBlank
	 */
	private boolean verifyResponseFile(String responseFileLoc, boolean isBlank) {

		// Both branches read the whole file into a list and print it; they differ only in the
		// required line count and in which key/value tables they check.
		if (isBlank) {

			File oFile = new File(responseFileLoc);
			ArrayList fileContentsList = new ArrayList();
			System.out.println("Contents of response file:");

			try (BufferedReader br = new BufferedReader(new FileReader(oFile))) {
				String line;
				while ((line = br.readLine()) != null) {
					fileContentsList.add(line);
					System.out.println(line);
				}
			} catch (IOException e) {
				System.out
						.println("Caught IOException when verifying contents of response file");
				return false;
			}

			// The 13 parameters account for thirteen lines; a line that starts with none of the
			// keys is counted but its content is not checked.
			if (fileContentsList.size() != 14) {
				System.out
						.println("Expected no of lines: 14, actual lines:"
								+ fileContentsList.size());
				return false;
			}

			// For each key, scans from the top to the first line starting with it; that line must
			// equal the expected string exactly and later lines with the same prefix are not
			// inspected.
			for (int i = 0; i < paramArray.length; i++) {
				int j = 0;
				while (j < fileContentsList.size()) {
					String content = (String) fileContentsList.get(j);
					if (content.startsWith(paramArray[i])) {
						if (!content.equals(expResultArray[i])) {
							System.out
									.println("Expected String:"
											+ expResultArray[i]);
							System.out.println("Actual String:" + content);
							return false;
						}
						break;
					} else {
						j++;
					}
				}

			}
			return true;
		} else {
			File oFile = new File(responseFileLoc);
			ArrayList fileContentsList = new ArrayList();
			System.out.println("Contents of response file:");

			try (BufferedReader br = new BufferedReader(new FileReader(oFile))) {

				String line;

				while ((line = br.readLine()) != null) {
					fileContentsList.add(line);
					System.out.println(line);
				}
			} catch (IOException e) {
				System.out
						.println("Caught IOException when verifying contents of response file");
				return false;
			}

			// The seven sample lines plus one more give 8; only lines starting with a key in
			// paramArray1 are compared by content.
			if (fileContentsList.size() != 8) {
				System.out.println("Expected no of lines: 8, actual lines:"
						+ fileContentsList.size());
				return false;
			}

			for (int i = 0; i < paramArray1.length; i++) {
				int j = 0;
				while (j < fileContentsList.size()) {
					String content = (String) fileContentsList.get(j);
					if (content.startsWith(paramArray1[i])) {
						if (!content.equals(expResultArray1[i])) {
							System.out.println("Expected String:"
									+ expResultArray1[i]);
							System.out.println("Actual String:" + content);
							return false;
						}
						break;
					} else {
						j++;
					}
				}
			}
			return true;
		}
	}

	/**
	 * This function verifies the contents of the enable file.
	 * 
	 * @param < String> enableFileLoc - enable file location
	 * @param <
	 *            boolean> isBlank
	 */
	private boolean verifyEnableFile(String enableFileLoc, boolean isBlank) {

		if (isBlank) {
			File oFile = new File(enableFileLoc);
			ArrayList fileContentsList = new ArrayList();

			System.out.println("Contents of enable file:");

			try (BufferedReader br = new BufferedReader(new FileReader(oFile))) {
				String line;
				while ((line = br.readLine()) != null) {
					fileContentsList.add(line);
					System.out.println(line);
				}
			} catch (IOException e) {
				System.out
						.println("Caught IOException when verifying contents of enable file");
				return false;
			}

			// A blank enable file must end up with exactly one line, SET_KERNEL_PARAMETERS="true".
			if (fileContentsList.size() == 1) {
				String fileContent = (String) fileContentsList.get(0);
				if (!fileContent.equals("SET_KERNEL_PARAMETERS=\"true\"")) {
					System.out.println("enable file generated is incorrect");
					return false;
				}
			} else {
				System.out.println("enable file contains some extra line");
				return false;
			}
			return true;

		} else {

			File oFile = new File(enableFileLoc);
			ArrayList fileContentsList = new ArrayList();
			System.out.println("Contents of enable file:");
			// Declared outside the try block so the checking loop below can reuse it.
			String line;
			try (BufferedReader br = new BufferedReader(new FileReader(oFile))) {

				while ((line = br.readLine()) != null) {
					fileContentsList.add(line);
					System.out.println(line);
				}
			} catch (IOException e) {
				System.out
						.println("Caught IOException when verifying contents of enable file");
				return false;
			}

			// Every line starting with the kernel key must now read "true"; the SET_SHELL_LIMITS
			// and INSTALL_PACKAGES lines are not checked by content.
			for (int i = 0; i < fileContentsList.size(); i++) {
				line = (String) fileContentsList.get(i);
				if (line.startsWith("SET_KERNEL_PARAMETERS")) {
					if (!line.equals("SET_KERNEL_PARAMETERS=\"true\"")) {
						System.out.println("Enable file generated is incorrect");
						return false;
					}
				}
			}
			// The sample had three lines, so the fix-up must rewrite the existing flag line in
			// place; adding a new line would give four.
			if (fileContentsList.size() == 3) {
				return true;
			} else {
				System.out.println("enable file contains some extra line");
				return false;
			}

		}

	}

	/**
	 * FileWriter without the append flag truncates the file, and each entry is followed by the
	 * platform line separator from newLine.
	 */
	public void createSampleResponseFile(String responseFileLoc)
			throws IOException {
		BufferedWriter bw;
		// Starting values are below the expected values of testEnableKernelFixes6 for SHMMAX,
		// SHMMNI and SHMALL, and SEMMSL is above its expected 2048.
		String[] responseArray = { "YUM_CACHE_LOC=\"/var/cache/yum1\"",
				"YUM_CONF_LOCATION=\"/scratch/devuser/yum-packages/yum.conf\"",
				"PACKAGES=\"dummyRPM1 dummyRPM2 \"", "SHMMAX=\"100\"",
				"SHMMNI=\"300\"", "SHMALL=\"100\"", "SEMMSL=\"3000\"" };

		File oFile = new File(responseFileLoc);
		bw = new BufferedWriter(new FileWriter(oFile));

		for (int i = 0; i < responseArray.length; i++) {
			// Writes the whole string, from offset 0 for its full length.
			bw.write(responseArray[i], 0, responseArray[i].length());
			bw.newLine();
		}
		bw.close();
	}

	/**
	 * Rewrites the enable file with three flag lines in the same way as createSampleResponseFile.
	 */
	public void createSampleEnableFile(String enableFileLoc) throws IOException {
		BufferedWriter bw;
		// Only SET_KERNEL_PARAMETERS is expected to change; verifyEnableFile requires the line
		// count to stay at three.
		String[] enableArray = { "SET_KERNEL_PARAMETERS=\"false\"",
				"SET_SHELL_LIMITS=\"false\"", "INSTALL_PACKAGES=\"true\"" };

		File oFile = new File(enableFileLoc);
		bw = new BufferedWriter(new FileWriter(oFile));

		for (int i = 0; i < enableArray.length; i++) {
			bw.write(enableArray[i], 0, enableArray[i].length());
			bw.newLine();
		}
		bw.close();
	}
}
