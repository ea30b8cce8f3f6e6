package oracle.sysman.prov.prereqs;

/** The result of a network check for one node, as the network fixups read it. */
public class NetworkResult {

	private final String m_nodeName;
	private final boolean m_fixable;
	private final String m_ipAddress;

	/**
	 * @param fixable whether the fixup sets this node up
	 */
	public NetworkResult(String nodeName, boolean fixable, String ipAddress) {
		// Values are stored as given, with no check; the network fixups append the address and
		// name as they are.
		m_nodeName = nodeName;
		m_fixable = fixable;
		m_ipAddress = ipAddress;
	}

	public String getNodeName() {
		return m_nodeName;
	}

	public boolean isFixable() {
		return m_fixable;
	}

	public String getIpAddress() {
		return m_ipAddress;
	}
}
