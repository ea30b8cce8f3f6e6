/*
 * Creates an empty file at the given path when none exists yet.
 */
package oracle.sysman.prov.fixup;

import java.io.File;
import java.io.IOException;

public class FixupTestUtils {

	public static void createFile(String fileName) throws IOException {

		File file = new File(fileName);
		file.createNewFile();
	}
}
