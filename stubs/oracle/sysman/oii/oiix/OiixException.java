// Stand-in for the prerequisite checker's class of this name, which can't be had here:
// only the members that the fixups and their tests use.
package oracle.sysman.oii.oiix;

public class OiixException extends Exception {

	public OiixException(String message) {
		super(message);
	}
}
