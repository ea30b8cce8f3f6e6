package oracle.sysman.prov.fixup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;

/** The fixup of the kernel parameter check. */
public class KernelFixes {

	private static final String ENABLE_KERNEL = "SET_KERNEL_PARAMETERS";
	private static final String SYSCTL_LOC = "SYSCTL_LOC";
	private static final String DEFAULT_SYSCTL = "/sbin/sysctl";

	/** The check's parameter names and their response file keys. */
	private static final Map<String, String> PARAMETER_KEYS = Map.ofEntries(
			Map.entry("shmmax", "SHMMAX"), Map.entry("shmmni", "SHMMNI"),
			Map.entry("shmall", "SHMALL"), Map.entry("semmsl", "SEMMSL"),
			Map.entry("semmns", "SEMMNS"), Map.entry("semopm", "SEMOPM"),
			Map.entry("semmni", "SEMMNI"), Map.entry("file-max", "FILE_MAX_KERNEL"),
			Map.entry("ip_local_port_range", "IP_LOCAL_PORT_RANGE"),
			Map.entry("rmem_max", "RMEM_MAX"), Map.entry("rmem_default", "RMEM_DEFAULT"),
			Map.entry("wmem_max", "WMEM_MAX"), Map.entry("wmem_default", "WMEM_DEFAULT"));

	/**
	 * Writes the expected value ("name=value") of each failed parameter, and the sysctl location,
	 * into the response file, and sets SET_KERNEL_PARAMETERS in the enable file.
	 */
	public static OipcfFixUpResult enableKernelFixes(OipcrIRulesEngine re, String refhost,
			OipcrIResult result, List outfiles) {
		return FixupFiles.fix(result, outfiles, true, ENABLE_KERNEL, expectedValues -> {
			// Keeps detail order for lines that get appended; a name seen twice keeps its first
			// place with the last value.
			Map<String, String> response = new LinkedHashMap<>();
			for (Object expected : expectedValues) {
				// Limit 2 keeps any later "=" in the value; text without "=" gives one part and is
				// skipped, as is any name not in PARAMETER_KEYS.
				String[] nameValue = expected.toString().split("=", 2);
				String key = PARAMETER_KEYS.get(nameValue[0].trim());
				if (key != null && nameValue.length == 2) {
					// A range such as "700 - 900" is written "700 900".
					response.put(key, nameValue[1].trim().replace(" - ", " "));
				}
			}
			// Always added last, so the response file gains or updates SYSCTL_LOC even with no
			// failed details.
			response.put(SYSCTL_LOC, DEFAULT_SYSCTL);
			return response;
		});
	}
}
