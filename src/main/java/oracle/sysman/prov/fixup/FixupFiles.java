package oracle.sysman.prov.fixup;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import oracle.sysman.oip.oipc.oipcf.OipcfExecuteFixUpRuleException;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 * What every fixup shares: it reads one value of each failed detail of the check's result, turns
 * those values into KEY="value" lines of the response file, and sets its flag to "true" in the
 * enable file. The script run as root later reads both files and makes the fixes.
 */
final class FixupFiles {

	private FixupFiles() {
	}

	/**
	 * Runs one fixup. outfiles holds the response file's path, then the enable file's. When either
	 * file is missing, the result is null or a failed detail lacks the value read, nothing is
	 * written and the result is FAILED with an OipcfExecuteFixUpRuleException.
	 *
	 * @param readExpected true to read each failed detail's expected value, false its actual one
	 * @param responseValues makes the response file's keys and values of the values read, in order
	 */
	static OipcfFixUpResult fix(OipcrIResult result, List outfiles, boolean readExpected,
			String enableFlag, Function<List<Object>, Map<String, String>> responseValues) {
		try {
			// Files are checked before the result, response file first, so a missing file is
			// reported even when the result is null. outfiles needs two String entries; fewer
			// throws instead of returning FAILED.
			File responseFile = existingFile(outfiles, 0, "Response");
			File enableFile = existingFile(outfiles, 1, "Enable");
			if (result == null) {
				throw new OipcfExecuteFixUpRuleException("No check result was given to the fixup.");
			}
			List<Object> values = new ArrayList<>();
			// Every value is read before any file is touched, so one failed detail without its
			// value leaves both files as they were.
			for (Object item : result.getResultDetails()) {
				OipcrResultDetails detail = (OipcrResultDetails) item;
				if (detail.getResult() != OipcrResult.FAILED_RESULT) {
					continue;
				}
				Object value = readExpected ? detail.getExpectedResult() : detail.getActualResult();
				if (value == null) {
					throw new OipcfExecuteFixUpRuleException("A failed check has no "
							+ (readExpected ? "expected" : "actual") + " value.");
				}
				values.add(value);
			}
			// The response file is written first: if the enable file then cannot be written, the
			// response file keeps its new lines though the result is FAILED. With no failed
			// details the flag is still set.
			setValues(responseFile, responseValues.apply(values));
			setValues(enableFile, Map.of(enableFlag, "true"));
			return new OipcfFixUpResult(OipcfFixUpResult.PASSED, null);
		} catch (OipcfExecuteFixUpRuleException e) {
			return new OipcfFixUpResult(OipcfFixUpResult.FAILED, e);
		}
	}

	private static File existingFile(List outfiles, int index, String which)
			throws OipcfExecuteFixUpRuleException {
		File file = new File((String) outfiles.get(index));
		if (!file.isFile()) {
			throw new OipcfExecuteFixUpRuleException(which + " file " + file + " does not exist.");
		}
		return file;
	}

	/**
	 * Writes each value as KEY="value": in place of the first line that starts with KEY=, else
	 * appended. All other lines stay, in their order.
	 */
	private static void setValues(File file, Map<String, String> values)
			throws OipcfExecuteFixUpRuleException {
		Path path = file.toPath();
		try {
			// Latin-1 reads and writes back every byte of the lines that are not changed.
			List<String> lines = new ArrayList<>(Files.readAllLines(path, StandardCharsets.ISO_8859_1));
			for (Map.Entry<String, String> value : values.entrySet()) {
				String line = value.getKey() + "=\"" + value.getValue() + "\"";
				int i = 0;
				// The "=" keeps key SHMMAX from matching "SHMMAXX=1"; a later line with the same
				// key is left as it was.
				while (i < lines.size() && !lines.get(i).startsWith(value.getKey() + "=")) {
					i++;
				}
				if (i < lines.size()) {
					lines.set(i, line);
				} else {
					lines.add(line);
				}
			}
			Files.write(path, lines, StandardCharsets.ISO_8859_1);
		} catch (IOException e) {
			throw new OipcfExecuteFixUpRuleException("Could not write " + file + ": " + e.getMessage());
		}
	}
}
