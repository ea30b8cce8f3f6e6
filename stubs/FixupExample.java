// Example host: plays the prerequisite checker's part, which can't be had here. It hands each
// fixup a result of two failed checks of its kind, as the checker does for a failed check.
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;
import oracle.sysman.prov.fixup.KernelFixes;
import oracle.sysman.prov.fixup.NetworkFixes;
import oracle.sysman.prov.fixup.PackageFixes;
import oracle.sysman.prov.fixup.ShellLimitFixes;
import oracle.sysman.prov.prereqs.NetworkResult;

public class FixupExample {

	/** Runs the five fixups on orarun.response and orarun.enable in the folder given. */
	public static void main(String[] args) throws IOException {
		File folder = new File(args[0]);
		folder.mkdirs();
		File response = new File(folder, "orarun.response");
		File enable = new File(folder, "orarun.enable");
		response.createNewFile();
		enable.createNewFile();
		List<String> outfiles = List.of(response.getPath(), enable.getPath());

		report("enableKernelFixes", KernelFixes.enableKernelFixes(null, null,
				failed("shmmax=4096", "shmmax=4294967295", "ip_local_port_range=32768 - 60999",
						"ip_local_port_range=9000 - 65500"), outfiles));
		report("enablePackageInstall", PackageFixes.enablePackageInstall(null, null,
				failed(null, "make-3.81", null, "libaio-0.3.105"), outfiles));
		report("fixShellLimits", ShellLimitFixes.fixShellLimits(null, null,
				failed("Failed >>\tHard Limit on maximum number of processes for a single user: 7168",
						null, "Failed >>\tSoft Limit on maximum number of open file descriptors: 443",
						null), outfiles));
		report("fixPrivateNodeSetup", NetworkFixes.fixPrivateNodeSetup(null, null,
				failed(null, new NetworkResult("node1-priv", true, "192.0.2.11"), null,
						new NetworkResult("node2-priv", true, "192.0.2.12")), outfiles));
		report("fixVirtualIP", NetworkFixes.fixVirtualIP(null, null,
				failed(null, new NetworkResult("node1-vip", true, "192.0.2.21"), null,
						new NetworkResult("node2-vip", false, "192.0.2.22")), outfiles));

		for (File file : new File[] { response, enable }) {
			System.out.println("--- " + file);
			Files.readAllLines(file.toPath()).forEach(System.out::println);
		}
	}

	/** A check's result with two failed details: (actual1, expected1) and (actual2, expected2). */
	private static OipcrResult failed(Object actual1, Object expected1, Object actual2, Object expected2) {
		return new OipcrResult(List.of(
				new OipcrResultDetails(actual1, expected1, OipcrResult.FAILED_RESULT),
				new OipcrResultDetails(actual2, expected2, OipcrResult.FAILED_RESULT)));
	}

	private static void report(String fixup, OipcfFixUpResult result) {
		System.out.println(fixup + ": " + (result.getFixUpResult() == OipcfFixUpResult.PASSED
				? "PASSED" : "FAILED: " + result.getFixUpException().getMessage()));
	}
}
