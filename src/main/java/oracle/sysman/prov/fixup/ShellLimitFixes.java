package oracle.sysman.prov.fixup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;

/** The fixup of the shell limit check. */
public class ShellLimitFixes {

	private static final String SET_SHELL_LIMITS = "SET_SHELL_LIMITS";
	private static final String MAX_PROCESSES = "MAX_PROCESSES_";
	private static final String FILE_OPEN_MAX = "FILE_OPEN_MAX_";
	private static final String HARDLIMIT = "HARDLIMIT";
	private static final String SOFTLIMIT = "SOFTLIMIT";

	/** The recommended limits. */
	private static final int PROCESSES_HARD = 16384;
	private static final int PROCESSES_SOFT = 2047;
	private static final int OPEN_FILES_HARD = 65536;
	private static final int OPEN_FILES_SOFT = 1024;

	/**
	 * Reads the check's output (each failed detail's actual value) and sets each limit named on a
	 * line that starts with "Failed" to its recommended value; sets SET_SHELL_LIMITS in the enable
	 * file. A line that names neither the hard nor the soft limit sets both to the hard value.
	 */
	public static OipcfFixUpResult fixShellLimits(OipcrIRulesEngine re, String refhost,
			OipcrIResult result, List outfiles) {
		return FixupFiles.fix(result, outfiles, false, SET_SHELL_LIMITS, outputs -> {
			Map<String, String> response = new LinkedHashMap<>();
			for (Object output : outputs) {
				// Only lines starting exactly with "Failed" count; the text is split on "\n"
				// alone.
				for (String line : output.toString().split("\n")) {
					if (!line.startsWith("Failed")) {
						continue;
					}
					String limit;
					int hard;
					int soft;
					// A line naming both processes and open file descriptors is treated as
					// processes.
					if (line.contains("processes")) {
						limit = MAX_PROCESSES;
						hard = PROCESSES_HARD;
						soft = PROCESSES_SOFT;
					} else if (line.contains("open file descriptors")) {
						limit = FILE_OPEN_MAX;
						hard = OPEN_FILES_HARD;
						soft = OPEN_FILES_SOFT;
					} else {
						continue;
					}
					// Soft is tested first, so a line naming both limits sets only the soft one.
					// Keys are built as, e.g., FILE_OPEN_MAX_SOFTLIMIT.
					if (line.contains("Soft Limit")) {
						response.put(limit + SOFTLIMIT, String.valueOf(soft));
					} else {
						response.put(limit + HARDLIMIT, String.valueOf(hard));
						if (!line.contains("Hard Limit")) {
							// Neither limit named: both get the hard value, e.g.
							// MAX_PROCESSES_HARDLIMIT and MAX_PROCESSES_SOFTLIMIT both 16384.
							response.put(limit + SOFTLIMIT, String.valueOf(hard));
						}
					}
				}
			}
			return response;
		});
	}
}
