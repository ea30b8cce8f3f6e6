package oracle.sysman.prov.fixup;

import java.util.List;
import java.util.Map;

import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.prov.prereqs.NetworkResult;

/** The fixups of the private node and virtual IP checks. */
public class NetworkFixes {

	private static final String PRIVATE_NODE_INFO = "PRIVATE_NODE_INFO";
	private static final String SETUP_PRIVATE_NODES = "SETUP_PRIVATE_NODES";
	private static final String VIRTUAL_IP_INFO = "VIRTUAL_IP_INFO";
	private static final String SETUP_VIRTUAL_IP = "SETUP_VIRTUAL_IP";

	/** Lists the failed fixable private nodes in PRIVATE_NODE_INFO and sets SETUP_PRIVATE_NODES. */
	public static OipcfFixUpResult fixPrivateNodeSetup(OipcrIRulesEngine re, String refhost,
			OipcrIResult result, List outfiles) {
		return fixNodes(result, outfiles, PRIVATE_NODE_INFO, SETUP_PRIVATE_NODES);
	}

	/** Lists the failed fixable virtual IP nodes in VIRTUAL_IP_INFO and sets SETUP_VIRTUAL_IP. */
	public static OipcfFixUpResult fixVirtualIP(OipcrIRulesEngine re, String refhost,
			OipcrIResult result, List outfiles) {
		return fixNodes(result, outfiles, VIRTUAL_IP_INFO, SETUP_VIRTUAL_IP);
	}

	/** Writes "ip:nodeName " for each failed detail whose NetworkResult (expected value) is fixable. */
	private static OipcfFixUpResult fixNodes(OipcrIResult result, List outfiles, String key,
			String enableFlag) {
		// Each expected value must be a NetworkResult; any other type throws ClassCastException,
		// which fix does not turn into FAILED.
		return FixupFiles.fix(result, outfiles, true, enableFlag, networkResults -> {
			StringBuilder nodes = new StringBuilder();
			for (Object value : networkResults) {
				NetworkResult node = (NetworkResult) value;
				if (node.isFixable()) {
					// Every entry ends in a space, e.g. two fixable nodes give "ip1:node1
					// ip2:node2 "; a null address or name is written as "null".
					nodes.append(node.getIpAddress()).append(':').append(node.getNodeName()).append(' ');
				}
			}
			// With no fixable node the key gets an empty value and the flag is still set true.
			return Map.of(key, nodes.toString());
		});
	}
}
