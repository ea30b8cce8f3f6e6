/*
 * Unit tests for ShellLimitFixes.fixShellLimits. Each test builds a check result whose details
 * text lists shell limits, passes it with a list of output paths to that method, and asserts
 * FAILED or PASSED. The list holds the response-file path first and the enable-file path second.
 * Tests 1 to 4 expect FAILED with an OipcfExecuteFixUpRuleException when a file is missing or the
 * result or its text is null. Tests 5 to 7 expect PASSED, then read both files back and compare
 * each line with the expected-value arrays. setUp must create the work directory before any test
 * creates files in it.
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

public class ShellLimitFixesTest extends TestCase
{
	/**
	 * Directory that holds every response and enable file the tests create. If the system property
	 * is unset, getProperty returns null and the path begins with the literal text "null".
	 */
	public static String s_WorkDir = System.getProperty("oracle.prov.workdir") +File.separator + "Fixup" + File.separator + "ShellLimitFix";
	
	/**
	 * These four values are the ones that appear quoted in expUlimitResArray.
	 */
	public static final int RECOMMENDED_LIMITS[] = new int[]{16384,65536,2047,1024};
	
	public static final String SET_SHELL_LIMITS = "SET_SHELL_LIMITS";
	
	/**
	 * Response-file keys for the shell limits, in the same order as the expected-line arrays that
	 * are indexed in parallel with this one.
	 */
	public static final String[] limitArray = new String[]
	    {"MAX_PROCESSES_HARDLIMIT","MAX_PROCESSES_SOFTLIMIT",
	     "FILE_OPEN_MAX_HARDLIMIT","FILE_OPEN_MAX_SOFTLIMIT"};
	
	/**
	 * Expected limit lines after fixing actualResult against a blank response file. A failed soft
	 * process limit of 343 is raised to 2047 and a soft file limit of 443 to 1024, while the hard
	 * limits become 16384 and 65536. Each value is quoted.
	 */
	public static final String[] expUlimitResArray = new String[]
    {   "MAX_PROCESSES_HARDLIMIT=\"16384\"",
        "MAX_PROCESSES_SOFTLIMIT=\"2047\"",
        "FILE_OPEN_MAX_HARDLIMIT=\"65536\"",
        "FILE_OPEN_MAX_SOFTLIMIT=\"1024\""
    };
	
	/**
	 * Expected lines for actualResult2, whose text names no Hard or Soft limit. Here each soft
	 * limit is expected to equal its hard value: 16384 for processes and 65536 for file
	 * descriptors.
	 */
	public static final String[] expLimitResArray = new String[]
    {   "MAX_PROCESSES_HARDLIMIT=\"16384\"",
        "MAX_PROCESSES_SOFTLIMIT=\"16384\"",
        "FILE_OPEN_MAX_HARDLIMIT=\"65536\"",
        "FILE_OPEN_MAX_SOFTLIMIT=\"65536\""
    };   
	
	/**
	 * Expected full response file after fixing the seven-line sample from
	 * createSampleResponseFile. The three non-limit lines must survive unchanged. The four limit
	 * lines, which were unquoted or empty in the sample, must carry the same quoted values as
	 * expUlimitResArray.
	 */
	public static final String[] expResponseArray = new String[]
    {
        "YUM_CACHE_LOC=\"/var/cache/yum1\"",
        "YUM_CONF_LOCATION=\"/scratch/testuser/yum-packages/yum.conf\"",
        "PACKAGES=\"dummyRPM1 dummyRPM2 \"",
        "MAX_PROCESSES_HARDLIMIT=\"16384\"",
        "MAX_PROCESSES_SOFTLIMIT=\"2047\"",
        "FILE_OPEN_MAX_HARDLIMIT=\"65536\"",
        "FILE_OPEN_MAX_SOFTLIMIT=\"1024\""
    };
	
	/**
	 * Key prefixes used to find each line of expResponseArray; index i here matches index i there.
	 */
	public static final String[] constArray = new String[]
    {
        "YUM_CACHE_LOC",
        "YUM_CONF_LOCATION",
        "PACKAGES",
        "MAX_PROCESSES_HARDLIMIT",
        "MAX_PROCESSES_SOFTLIMIT",
        "FILE_OPEN_MAX_HARDLIMIT",
        "FILE_OPEN_MAX_SOFTLIMIT"
    };

	
	/**
	 * Check output with all four limits failing, hard and soft for both processes and file
	 * descriptors. The fix is expected to parse these lines.
	 */
	public static final String actualResult = "Detected the following existing settings ...\n"+
	                          "Failed >>\tHard Limit on maximum number of processes for a single user: 7168\n"+
	                          "Failed >>\tHard Limit on maximum number of open file descriptors: 64000\n"+
	                          "Failed >>\tSoft Limit on maximum number of processes for a single user: 343\n"+
	                          "Failed >>\tSoft Limit on maximum number of open file descriptors: 443\n";
	
	/**
	 * Variant in which the two file-descriptor limits are marked Passed and only the process
	 * limits are marked Failed.
	 */
	public static final String actualResult1 = "Detected the following existing settings ...\n"+
      						"Failed >>\tHard Limit on maximum number of processes for a single user: 7168\n"+
      						"Passed >>\tHard Limit on maximum number of open file descriptors: 68000\n"+
      						"Failed >>\tSoft Limit on maximum number of processes for a single user: 343\n"+
      						"Passed >>\tSoft Limit on maximum number of open file descriptors: 2000\n";
	
	/**
	 * Variant with only two lines and no Hard or Soft qualifier. It drives testFixShellLimits7 and
	 * its expLimitResArray expectations.
	 */
	public static final String actualResult2 = "Detected the following existing settings ...\n"+
	                             		   "Failed >>\tLimit on maximum number of processes for a single user: 7168\n"+
	                                       "Failed >>\tLimit on maximum number of open file descriptors: 64000\n";
	
		   
	/**
	 * Builds a suite from every public test method, which main hands to the text runner.
	 */
	public static Test suite()
	{
		return new TestSuite(ShellLimitFixesTest.class);		
	}
	  /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    public void setUp()
    {
    	// mkdirs also creates any missing parent directories. Without this step, the
    	// FixupTestUtils.createFile calls in the tests would have no directory to write into.
    	File workDirFile = new File(s_WorkDir);
		if (!workDirFile.isDirectory()) 
		{
			workDirFile.mkdirs();
		}
    }

    /**
     * Lets the tests run from the command line without a JUnit launcher.
     */
    public static void main(String[] sArgs) 
    {
    	TestRunner.run(suite());
    }
	
    /**
     * The response file dummy.response is never created here, so fixShellLimits must fail for the
     * missing response file even though the enable file exists.
     */
    public void testFixShellLimits1()
    {
    	OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";
		// The order matters: index 0 is the response file and index 1 is the enable file.
		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();
		String responseFileLoc = s_WorkDir + File.separator + "dummy.response";
		// A single detail carrying actualResult with a FAILED status, wrapped in an OipcrResult
		// below.
		oResultDetails.add(new OipcrResultDetails(new StringBuffer(actualResult),null,OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);
		String enableFileLoc = s_WorkDir + File.separator +"orarun1.enable";
		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);
		try
		{
			FixupTestUtils.createFile(enableFileLoc);
		}
		
		catch(IOException e)
		{
			assertTrue("Test case could not complete as orarun1.enable could not be created.",false);
		}
		
		// The rules engine is passed as null and the reference host is a placeholder name; the
		// outcome here depends on the missing response file.
		OipcfFixUpResult oRes = ShellLimitFixes.fixShellLimits(re,refhost,oResult,outfiles);
		if(oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
		{
			assertTrue("Did not get FAILED result when response file is absent",false);
		}
		
		OiixException oException = oRes.getFixUpException();
	    // A FAILED result alone is not enough: the result must also carry an
	    // OipcfExecuteFixUpRuleException, and a null exception fails the test.
	    if((oException == null) || (!(oException instanceof OipcfExecuteFixUpRuleException)))
	    {
	    	assertTrue("Exception was not included in the result when result is failed." +
	    			"Should have OipcfExecuteFixupRuleException when response file is absent.",false);
	    }
    }
    
    /**
     * Mirror of test 1: the response file exists but dummy.enable is never created, so
     * fixShellLimits must fail because the enable file is missing.
     */
    public void testFixShellLimits2()
    {
    	OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";
		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();
		String responseFileLoc = s_WorkDir + File.separator + "orarun2.response";
		// The details text is passed as a plain String here, while the other tests wrap it in a
		// StringBuffer.
		oResultDetails.add(new OipcrResultDetails(actualResult,null,OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);
		String enableFileLoc = s_WorkDir + File.separator +"dummy.enable";		
		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);
		try
		{	
			
			FixupTestUtils.createFile(responseFileLoc);
		}
		
		catch(IOException e)
		{
			assertTrue("Test case could not complete as orarun1.response could not be created.",false);
		}
		
		OipcfFixUpResult oRes = ShellLimitFixes.fixShellLimits(re,refhost,oResult,outfiles);
	    if(oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
	    {
	    	assertTrue("Did not get FAILED result when enable file is absent",false);
	    }
	
	    OiixException oException = oRes.getFixUpException();
	    if((oException == null) || (!(oException instanceof OipcfExecuteFixUpRuleException)))
	    {
	    	assertTrue("Exception was not included in the result when result is failed." +
	    			"Should have OipcfExecuteFixupRuleException when enable file is absent.",false);
	    }
    }
    
    /**
     * Both files exist, so the FAILED outcome can only come from the null check result.
     */
    public void testFixShellLimits3()
    {
    	OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";
		ArrayList    outfiles = new ArrayList();
		String responseFileLoc = s_WorkDir + File.separator +"orarun3.response";
		String enableFileLoc   = s_WorkDir + File.separator + "orarun3.enable";
		// A null result instead of an OipcrResult with details.
		OipcrIResult oResult = null;
		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);
		try
		{	
			FixupTestUtils.createFile(responseFileLoc);		
			FixupTestUtils.createFile(enableFileLoc);
		}
		
		catch(IOException e)
		{
			assertTrue("Test case could not complete as orarun3.response/orarun3.enable could not be created.",false);
		}
		
		OipcfFixUpResult oRes = ShellLimitFixes.fixShellLimits(re,refhost,oResult,outfiles);
		if(oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
		{
			assertTrue("Did not get FAILED result when result is null.",false);
		}
		
		OiixException oException = oRes.getFixUpException();
	    if((oException == null) || (!(oException instanceof OipcfExecuteFixUpRuleException)))
	    {
	    	assertTrue("Exception was not included in the result when result is failed." +
	    			"Should have OipcfExecuteFixupRuleException when result is null.",false);
	    }		
    }
    
    /**
     * Both files exist and the result has one detail, but its text is null, so there are no limits
     * to parse and a FAILED result is required.
     */
    public void testFixShellLimits4()
    {
    	OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";
		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();
		String responseFileLoc = s_WorkDir + File.separator + "orarun4.response";
		String enableFileLoc = s_WorkDir + File.separator + "orarun4.enable";
		oResultDetails.add(new OipcrResultDetails(null,null,OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);
		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);
		try
		{
			FixupTestUtils.createFile(responseFileLoc);
			FixupTestUtils.createFile(enableFileLoc);
		}
		
		catch(IOException e)
		{
			assertTrue("Test case could not complete as orarun4.response/orarun4.enable could not be created.",false);
		}
		
		OipcfFixUpResult oRes = ShellLimitFixes.fixShellLimits(re,refhost,oResult,outfiles);
		if(oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
		{
			assertTrue("Did not get FAILED result when expected result is null",false);
		}
		
		OiixException oException = oRes.getFixUpException();
	    if((oException == null) || (!(oException instanceof OipcfExecuteFixUpRuleException)))
	    {
	    	assertTrue("Exception was not included in the result when result is failed." +
	    			"Should have OipcfExecuteFixupRuleException when expected result is null.",false);
	    }
    }
    
    /**
     * Main success path: both files are empty, and afterwards each must contain only the lines the
     * fix wrote.
     */
    public void testFixShellLimits5()
    {
    	OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";
		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();
		String responseFileLoc = s_WorkDir + File.separator + "orarun5.response";
		String enableFileLoc   = s_WorkDir + File.separator + "orarun5.enable";
		// actualResult fails all four limits, so all four keys must appear in the response file.
		oResultDetails.add(new OipcrResultDetails(new StringBuffer(actualResult),null,OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);
		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);
		try
		{
			FixupTestUtils.createFile(responseFileLoc);
			FixupTestUtils.createFile(enableFileLoc);
		}
		
		catch(IOException e)
		{
			assertTrue("Test case could not complete as orarun5.response/orarun5.enable could not be created.",false);
		}
		
		// PASSED must come with a null exception, which is checked next.
		OipcfFixUpResult oRes = ShellLimitFixes.fixShellLimits(re,refhost,oResult,outfiles);
		if(oRes.getFixUpResult() != OipcfFixUpResult.PASSED)
		{
			assertTrue("Did not get PASSED result when enable/response file is blank",false);
		}
		
		OiixException oException = oRes.getFixUpException();
	    if(oException != null)
	    {
	    	assertTrue("Exception is included in the result when result is PASSED when enable/response file is blank.",false);
	    }
	    
	    
	    // true selects the blank-file checks: exactly four response lines and one enable line.
	    if(!verifyResponseFile(responseFileLoc,true))
	    {
	    	assertTrue("Response file generated is incorrect when initial file is blank",false);
	    }
	    
	    if(!verifyEnableFile(enableFileLoc,true))
	    {
	    	assertTrue("Enable file generated is incorrect when initial file is blank",false);
	    }
    }
    
    /**
     * Same input as test 5, but both files start with sample content, so the fix must keep
     * unrelated lines and replace only the limit and flag lines.
     */
    public void testFixShellLimits6()
    {
    	OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";
		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();
		String responseFileLoc = s_WorkDir + File.separator + "orarun6.response";
		String enableFileLoc   = s_WorkDir + File.separator + "orarun6.enable";
		oResultDetails.add(new OipcrResultDetails(new StringBuffer(actualResult),null,OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);
		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);
		try
		{
			FixupTestUtils.createFile(responseFileLoc);
			// createSampleResponseFile opens a new FileWriter, which overwrites the empty file
			// just created with the seven sample lines.
			createSampleResponseFile(responseFileLoc);
			FixupTestUtils.createFile(enableFileLoc);
			createSampleEnableFile(enableFileLoc);
		}
		
		catch(IOException e)
		{
			assertTrue("Test case could not complete as orarun6.response/orarun6.enable could not be created.",false);
		}
		
		OipcfFixUpResult oRes = ShellLimitFixes.fixShellLimits(re,refhost,oResult,outfiles);
		if(oRes.getFixUpResult() != OipcfFixUpResult.PASSED)
		{
			assertTrue("Did not get PASSED result when enable/response file is not blank",false);
		}
		
		OiixException oException = oRes.getFixUpException();
	    if(oException != null)
	    {
	    	assertTrue("Exception is included in the result when result is PASSED when enable/response file is not blank.",false);
	    }
	    
	    
	    // false selects the non-blank checks: seven response lines matched against
	    // expResponseArray.
	    if(!verifyResponseFile(responseFileLoc,false))
	    {
	    	assertTrue("Response file generated is incorrect when initial file is not blank",false);
	    }
	    
	    // The enable file must still have three lines, with SET_SHELL_LIMITS switched from "false"
	    // to "true".
	    if(!verifyEnableFile(enableFileLoc,false))
	    {
	    	assertTrue("Enable file generated is incorrect when initial file is not blank",false);
	    }
    }
    
    /**
     * Reads the response file into a list, printing each line, and returns false on an
     * IOException, a wrong line count or a mismatched line. A blank original must give exactly 4
     * lines and a sample original exactly 7.
     */
    private boolean verifyResponseFile(String responseFileLoc, boolean isBlank)
    {
    	if(isBlank)
    	{
    	    File oFile = new File(responseFileLoc);
    		ArrayList fileContentsList = new ArrayList();
    		System.out.println("Contents of response file:");
    		// try-with-resources closes the reader even when readLine throws.
    		try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
    		{
    			String line = null;
    			while((line = br.readLine()) != null)
    			{
    				fileContentsList.add(line);
    				System.out.println(line);
    			}
    			
    		} catch (IOException e)
    		{
    			System.out.println("Caught IOException when verifying contents of response file");
    			return false;
    		}

    		// An exact count catches both duplicated keys and missing or extra lines. For example,
    		// an appended limit line instead of a replaced one would make 5 lines.
    		if(fileContentsList.size() != 4)
    		{
    				System.out.println("Expected no of lines: 4, actual lines:"
    						+ fileContentsList.size());
    				return false;
    		}

    		
    		// For each key, only the first line that starts with it is compared. If no line starts
    		// with a key, the loop for that key ends without changing the result.
    		for(int i=0;i<limitArray.length;i++)
    		{
    			int j= 0;
    			while(j<fileContentsList.size())
    			{
    				String content = (String) fileContentsList.get(j);
    				if(content.startsWith(limitArray[i]))
    				{
    					// The comparison is exact, so the value must be quoted and have no
    					// trailing spaces.
    					if(!content.equals(expUlimitResArray[i]))
    					{
    						System.out.println("Expected String:"+expUlimitResArray[i]);
    						System.out.println("Actual String:"+content);
    						return false;
    					}
    					// Stops at the first match, so any later line with the same key is not
    					// compared.
    					break;
    				}
    				j++;
    			}
    		}
    		return true;
    	}
    	else
    	{
    		// Non-blank branch: same reading as above, but checked against the seven-key arrays.
    		File oFile = new File(responseFileLoc);
    		ArrayList fileContentsList = new ArrayList();
    		System.out.println("Contents of response file:");
    		try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
    		{
    			String line = null;
    			while((line = br.readLine()) != null)
    			{
    				fileContentsList.add(line);
    				System.out.println(line);
    			}
    			
    		} catch (IOException e)
    		{
    			System.out.println("Caught IOException when verifying contents of response file");
    			return false;
    		}

    		// Seven lines means the four limit keys were updated in place rather than added after
    		// the three unrelated sample lines.
    		if(fileContentsList.size() != 7)
    		{
    				System.out.println("Expected no of lines: 7, actual lines:"
    						+ fileContentsList.size());
    				return false;	
    		}
    		
    		
    		// Matches by prefix with constArray and compares with expResponseArray at the same
    		// index. The three unrelated sample lines are checked here as well.
    		for(int i=0;i<constArray.length;i++)
    		{
    			int j= 0;
    			while(j<fileContentsList.size())
    			{
    				String content = (String) fileContentsList.get(j);
    				if(content.startsWith(constArray[i]))
    				{
    					if(!content.equals(expResponseArray[i]))
    					{
    						System.out.println("Expected String:"+expResponseArray[i]);
    						System.out.println("Actual String:"+content);
    						return false;
    					}
    					break;
    				}
    			    j++;
    			}
    		}
    		return true;
    	}
    }
    
    /**
     * Same setup as test 5, but it uses actualResult2, whose lines have no Hard or Soft qualifier,
     * so a different expected array is used.
     */
    public void testFixShellLimits7()
    {
    	OipcrIRulesEngine re = null;
		String refhost = "dummy_refhost.xml";
		ArrayList outfiles = new ArrayList();
		List oResultDetails = new ArrayList();
		String responseFileLoc = s_WorkDir + File.separator + "orarun7.response";
		String enableFileLoc = s_WorkDir + File.separator +"orarun7.enable";
		// Only two detail lines, one for processes and one for file descriptors, yet the response
		// file must still contain four limit keys.
		oResultDetails.add(new OipcrResultDetails(new StringBuffer(actualResult2),null,OipcrResult.FAILED_RESULT));
		OipcrIResult oResult = new OipcrResult(oResultDetails);
		outfiles.add(responseFileLoc);
		outfiles.add(enableFileLoc);
		try
		{
			FixupTestUtils.createFile(responseFileLoc);
			FixupTestUtils.createFile(enableFileLoc);
		}
		
		catch(IOException e)
		{
			assertTrue("Test case could not complete as orarun5.response/orarun5.enable could not be created.",false);
		}
		
		OipcfFixUpResult oRes = ShellLimitFixes.fixShellLimits(re,refhost,oResult,outfiles);
		if(oRes.getFixUpResult() != OipcfFixUpResult.PASSED)
		{
			assertTrue("Did not get PASSED result when enable/response file is blank",false);
		}
		
		OiixException oException = oRes.getFixUpException();
	    if(oException != null)
	    {
	    	assertTrue("Exception is included in the result when result is PASSED when enable/response file is blank.",false);
	    }
	    
	    
	    // verifyResponseFileForLimit checks against expLimitResArray, where each soft limit equals
	    // its hard one.
	    if(!verifyResponseFileForLimit(responseFileLoc,true))
	    {
	    	assertTrue("Response file generated is incorrect when initial file is blank",false);
	    }
	    
	    if(!verifyEnableFile(enableFileLoc,true))
	    {
	    	assertTrue("Enable file generated is incorrect when initial file is blank",false);
	    }
    }
    
    /**
     * Reads the enable file and checks that shell-limit fixing was switched on. A blank original
     * must yield a single flag line, and a sample original must keep its three lines.
     */
    private boolean verifyEnableFile(String enableFileLoc, boolean isBlank)
    {
    	if(isBlank)
    	{
    		File oFile = new File(enableFileLoc);
    		ArrayList fileContentsList = new ArrayList();
    		System.out.println("Contents of enable file:");
    		try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
    		{
    			String line = null;
    			while((line = br.readLine()) != null)
    			{
    				fileContentsList.add(line);
    				System.out.println(line);
    			}
    			
    		} catch (IOException e)
    		{
    			System.out.println("Caught IOException when verifying contents of enable file");
    			return false;
    		}

    		// Any line other than the flag means the fix wrote something extra to an empty enable
    		// file.
    		if(fileContentsList.size() != 1)
    		{
    			System.out.println("enable file contains some extra line");
    			return false;
    		}
    
    		String fileContent = (String) fileContentsList.get(0);
    		// Both the quoting and the lower-case true must match exactly.
    		if(!fileContent.equals("SET_SHELL_LIMITS=\"true\""))
    		{
    				System.out.println("enable file generated is incorrect");
    				return false;
    		}
    		return true;
    	}
    	else
    	{
    		File oFile = new File(enableFileLoc);
    		ArrayList fileContentsList = new ArrayList();
    		System.out.println("Contents of enable file:");
    		try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
    		{
    			String line = null;
    			while((line = br.readLine()) != null)
    			{
    				fileContentsList.add(line);
    				System.out.println(line);
    			}
    			
    		} catch (IOException e)
    		{
    			System.out.println("Caught IOException when verifying contents of enable file");
    			return false;
    		}

    		// Every line starting with SET_SHELL_LIMITS must read "true", so a leftover "false"
    		// line, or a duplicate flag line with any other value, fails the check.
    		for(int i=0;i<fileContentsList.size();i++)
    		{
    			String line = (String) fileContentsList.get(i);
    			if(line.startsWith(SET_SHELL_LIMITS))
    			{
    				if(!line.equals("SET_SHELL_LIMITS=\"true\""))
    				{
    					System.out.println("Enable file generated is incorrect");
    					return false;
    				}
    			}
    		}
    
    		// The sample has three lines; keeping three shows the flag was replaced in place and
    		// the other two flags were kept.
    		if(fileContentsList.size() != 3)
    		{
    			System.out.println("enable file contains some extra line");
    			return false;
    		}
    		return true;
    	}
    }
	    
    /**
     * Writes seven response lines: three unrelated settings and four limit keys with unquoted or
     * empty values. The fix must rewrite the limit keys.
     */
    public void createSampleResponseFile(String responseFileLoc) throws IOException
    {
    	String[] responseArray = new String[]
        {
        	"YUM_CACHE_LOC=\"/var/cache/yum1\"",
        	"YUM_CONF_LOCATION=\"/scratch/testuser/yum-packages/yum.conf\"",
        	"PACKAGES=\"dummyRPM1 dummyRPM2 \"",
        	"MAX_PROCESSES_HARDLIMIT=100",
            "MAX_PROCESSES_SOFTLIMIT=300",
            "FILE_OPEN_MAX_HARDLIMIT=",
        	"FILE_OPEN_MAX_SOFTLIMIT="
        };
    	File oFile = new File(responseFileLoc); 
		// A new FileWriter truncates any existing content at this path.
		BufferedWriter bw = new BufferedWriter(new FileWriter(oFile));
		for(int i=0;i<responseArray.length;i++)
		{
			bw.write(responseArray[i],0, responseArray[i].length());
		    bw.newLine();
		}
		bw.close();
    }
    
    /**
     * Writes three enable flags, with SET_SHELL_LIMITS set to "false" between two other flags, so
     * the test can check that only this one is changed.
     */
    public void createSampleEnableFile(String enableFileLoc) throws IOException
    {
	    String[] enableArray = new String[]
           {
    		  "SET_KERNEL_PARAMETERS=\"false\"",	
        	  "SET_SHELL_LIMITS=\"false\"",
        	  "INSTALL_PACKAGES=\"true\""
           };
		
	    File oFile = new File(enableFileLoc);
		BufferedWriter bw = new BufferedWriter(new FileWriter(oFile));
		for(int i=0;i<enableArray.length;i++)
		{
			bw.write(enableArray[i],0,enableArray[i].length());
			bw.newLine();
		}
		bw.close();
    }
    
    /**
     * Same blank-file check as verifyResponseFile but against expLimitResArray. When isBlank is
     * false it returns false without reading the file.
     */
    private boolean verifyResponseFileForLimit(String responseFileLoc, boolean isBlank)
    {
    	if(isBlank)
    	{
    	    File oFile = new File(responseFileLoc);
    		ArrayList fileContentsList = new ArrayList();
    		System.out.println("Contents of response file:");
    		try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
    		{
    			String line = null;
    			while((line = br.readLine()) != null)
    			{
    				fileContentsList.add(line);
    				System.out.println(line);
    			}
    			
    		} catch (IOException e)
    		{
    			System.out.println("Caught IOException when verifying contents of response file");
    			return false;
    		}

    		if(fileContentsList.size() != 4)
    		{
    				System.out.println("Expected no of lines: 4, actual lines:"
    						+ fileContentsList.size());
    				return false;
    		}

    		
    		// Each key found must equal expLimitResArray at the same index. For example, the
    		// MAX_PROCESSES_SOFTLIMIT line must read "16384", not "2047".
    		for(int i=0;i<limitArray.length;i++)
    		{
    			int j= 0;
    			while(j<fileContentsList.size())
    			{
    				String content = (String) fileContentsList.get(j);
    				if(content.startsWith(limitArray[i]))
    				{
    					if(!content.equals(expLimitResArray[i]))
    					{
    						System.out.println("Expected String:"+expLimitResArray[i]);
    						System.out.println("Actual String:"+content);
    						return false;
    					}
    					break;
    				}
    				j++;
    			}
    		}
    		return true;
    	}
    	// Reached only when isBlank is false.
    	return false;
    }

}
