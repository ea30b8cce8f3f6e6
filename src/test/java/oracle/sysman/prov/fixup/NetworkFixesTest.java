/*
 * Unit tests that drive NetworkFixes.fixPrivateNodeSetup and NetworkFixes.fixVirtualIP with a null
 * rules engine, a placeholder reference-host name, a built result object and a two-element output
 * list holding a response file path and an enable file path. Each test first creates files under
 * the shared work directory, then calls the fixup, then checks for a FAILED or PASSED status and
 * whether an OipcfExecuteFixUpRuleException is attached. On PASSED, the private verify helpers
 * read the rewritten files back line by line and compare them with exact expected text. setUp must
 * run before each test so that the directory exists.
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
import oracle.sysman.prov.prereqs.NetworkResult;

/**
 * JUnit 3 style test case: TestSuite finds each public method whose name begins with test through
 * reflection. The tests share no state beyond the static work directory.
 */
public class NetworkFixesTest extends TestCase 
{

    /**
     * Built once, at class load, from a system property plus Fixup and NetworkFix. If the property
     * is unset, string concatenation puts the text null at the front and gives a relative path.
     * Every file the tests create lives here, and each test uses its own file names so tests do
     * not read each other's output.
     */
    public static String                  s_WorkDir                  = System.getProperty("oracle.prov.workdir") + File.separator + "Fixup" + File.separator + "NetworkFix";

    /**
     * Collects every test method of this class by reflection, for use by main and by JUnit runners
     * that look for a static suite method.
     */
    public static Test suite()
    {
        return new TestSuite(NetworkFixesTest.class);
    }

    public void setUp()
    {
        // create working directory
        File workDirFile = new File(s_WorkDir);
        // mkdirs also creates missing parent directories. Its boolean result is ignored, so a
        // failure to create the directory shows up later, when a test cannot write its files.
        if (!workDirFile.isDirectory())
            workDirFile.mkdirs();
    }


    /**
     * Runs the suite with the text runner, which prints progress and failures to standard output.
     */
    public static void main(String sArgs[])
    {
        TestRunner.run(suite());
    }
    
    /**
     * Only the enable file is created here. The response path, dummy.response, is never created,
     * so the fixup is expected to report FAILED with an OipcfExecuteFixUpRuleException attached.
     */
    public void testFixPrivateNodeSetup1()
    {
        OipcrIRulesEngine            re              = null; 
        String                       refhost         = "dummy_refhost.xml";
        ArrayList                    outfiles        = new ArrayList();
        List                         oResultDetails  = new ArrayList();
        String                       responseFileLoc = s_WorkDir + File.separator + "dummy.response";
        NetworkResult                oNetRes         = new NetworkResult("nodeName", true, "1.2.3.4");
        // One detail marked FAILED, carrying a NetworkResult for nodeName built with true and
        // address 1.2.3.4. The first constructor argument is left null.
        oResultDetails.add(new OipcrResultDetails(null, oNetRes, OipcrResult.FAILED_RESULT));
        OipcrIResult                 oResult         = new OipcrResult(oResultDetails);
        String                       enableFileLoc   = s_WorkDir + File.separator + "orarun1.enable";
        // The tests treat index 0 as the response file and index 1 as the enable file. Swapping
        // these adds would swap which missing file each of the first two tests exercises.
        outfiles.add(responseFileLoc);
        outfiles.add(enableFileLoc);
        try
        {
            FixupTestUtils.createFile(enableFileLoc);
        }
        catch (IOException e) 
        {
            // assertTrue with false always fails by throwing AssertionFailedError, so the fixup
            // call below is never reached when the file cannot be made.
            assertTrue("Test case could not complete as orarun1.enable could not be created.",false);
        }
        OipcfFixUpResult oRes = NetworkFixes.fixPrivateNodeSetup(re, refhost, oResult, outfiles);
        if(oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
            assertTrue("Did not get FAILED result when response file is absent",false);
        OiixException    oException = oRes.getFixUpException();
        // The exception must be both present and an OipcfExecuteFixUpRuleException. A null, or any
        // other OiixException subtype, fails the test.
        if(oException == null || (!(oException instanceof OipcfExecuteFixUpRuleException)))
            assertTrue("Exception was not included in the result when result is failed.Should have OipcfExecuteFixupRuleException when response file is absent.",false);
    }
    
    /**
     * Mirror of the previous test: the response file exists, but the enable path, dummy.enable, is
     * never created. FAILED with an OipcfExecuteFixUpRuleException is expected.
     */
    public void testFixPrivateNodeSetup2()
    {
        OipcrIRulesEngine            re              = null; 
        String                       refhost         = "dummy_refhost.xml";
        ArrayList                    outfiles        = new ArrayList();
        List                         oResultDetails  = new ArrayList();
        String                       responseFileLoc = s_WorkDir + File.separator + "orarun2.response";
        NetworkResult                oNetRes         = new NetworkResult("nodeName", true, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes, OipcrResult.FAILED_RESULT));
        OipcrIResult                 oResult         = new OipcrResult(oResultDetails);
        String                       enableFileLoc   = s_WorkDir + File.separator + "dummy.enable";
        outfiles.add(responseFileLoc);
        outfiles.add(enableFileLoc);
        try
        {
            FixupTestUtils.createFile(responseFileLoc);
        }
        catch (IOException e) 
        {
            assertTrue("Test case could not complete as orarun1.response could not be created.",false);
        }
        OipcfFixUpResult oRes = NetworkFixes.fixPrivateNodeSetup(re, refhost, oResult, outfiles);
        if(oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
            assertTrue("Did not get FAILED result when enable file is absent",false);
        OiixException    oException = oRes.getFixUpException();
        if(oException == null || (!(oException instanceof OipcfExecuteFixUpRuleException)))
            assertTrue("Exception was not included in the result when result is failed.Should have OipcfExecuteFixupRuleException when enable file is absent.",false);
    }
    
    /**
     * Both files exist but the result passed in is null, which isolates the null-result case from
     * the missing-file cases.
     */
    public void testFixPrivateNodeSetup3()
    {
        OipcrIRulesEngine            re              = null; 
        String                       refhost         = "dummy_refhost.xml";
        ArrayList                    outfiles        = new ArrayList();
        String                       responseFileLoc = s_WorkDir + File.separator + "orarun3.response";
        String                       enableFileLoc   = s_WorkDir + File.separator + "orarun3.enable";
        OipcrIResult                 oResult         = null;
        outfiles.add(responseFileLoc);
        outfiles.add(enableFileLoc);
        try
        {
            FixupTestUtils.createFile(responseFileLoc);
            FixupTestUtils.createFile(enableFileLoc);
        }
        catch (IOException e) 
        {
            assertTrue("Test case could not complete as orarun3.response/orarun3.enable could not be created.",false);
        }
        // Because both files exist, a FAILED status here can only come from the null oResult
        // argument.
        OipcfFixUpResult oRes = NetworkFixes.fixPrivateNodeSetup(re, refhost, oResult, outfiles);
        if(oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
            assertTrue("Did not get FAILED result when result is null.",false);
        OiixException    oException = oRes.getFixUpException();
        if(oException == null || (!(oException instanceof OipcfExecuteFixUpRuleException)))
            assertTrue("Exception was not included in the result when result is failed.Should have OipcfExecuteFixupRuleException when result is null.",false);
    }
    
    /**
     * Both files exist, and the result has one FAILED detail whose NetworkResult is null. The
     * fixup therefore has no node data to read and is expected to fail.
     */
    public void testFixPrivateNodeSetup4()
    {
        OipcrIRulesEngine            re              = null; 
        String                       refhost         = "dummy_refhost.xml";
        ArrayList                    outfiles        = new ArrayList();
        List                         oResultDetails  = new ArrayList();
        String                       responseFileLoc = s_WorkDir + File.separator + "orarun4.response";
        String                       enableFileLoc   = s_WorkDir + File.separator + "orarun4.enable";
        // The second constructor argument, null, is what this case exercises. The first argument
        // is an empty string here, where the other tests pass null.
        oResultDetails.add(new OipcrResultDetails("", null, OipcrResult.FAILED_RESULT));
        OipcrIResult                 oResult         = new OipcrResult(oResultDetails);
        outfiles.add(responseFileLoc);
        outfiles.add(enableFileLoc);
        try
        {
            FixupTestUtils.createFile(responseFileLoc);
            FixupTestUtils.createFile(enableFileLoc);
        }
        catch (IOException e) 
        {
            assertTrue("Test case could not complete as orarun4.response/orarun4.enable could not be created.",false);
        }
        OipcfFixUpResult oRes = NetworkFixes.fixPrivateNodeSetup(re, refhost, oResult, outfiles);
        if(oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
            assertTrue("Did not get FAILED result when expected result is null",false);
        OiixException    oException = oRes.getFixUpException();
        if(oException == null || (!(oException instanceof OipcfExecuteFixUpRuleException)))
            assertTrue("Exception was not included in the result when result is failed.Should have OipcfExecuteFixupRuleException when expected result is null.",false);
    }
    
    /**
     * Happy path on empty files: four details are passed and both files start empty, so afterwards
     * each file is expected to hold exactly one line.
     */
    public void testFixPrivateNodeSetup5()
    {
        OipcrIRulesEngine            re              = null; 
        String                       refhost         = "dummy_refhost.xml";
        ArrayList                    outfiles        = new ArrayList();
        List                         oResultDetails  = new ArrayList();
        String                       responseFileLoc = s_WorkDir + File.separator + "orarun5.response";
        String                       enableFileLoc   = s_WorkDir + File.separator + "orarun5.enable";
        NetworkResult                oNetRes         = new NetworkResult("nodeName", true, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes, OipcrResult.FAILED_RESULT));
        NetworkResult                oNetRes1        = new NetworkResult("nodeName1", false, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes1, OipcrResult.FAILED_RESULT));
        // nodeName1 appears twice, once FAILED and once PASSED, and both times it is built with
        // false. The expected response line keeps only nodeName and nodeName3, the two entries
        // built with true, and leaves nodeName1 out.
        oResultDetails.add(new OipcrResultDetails(null, oNetRes1, OipcrResult.PASSED_RESULT));
        NetworkResult                oNetRes3        = new NetworkResult("nodeName3", true, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes3, OipcrResult.FAILED_RESULT));
        OipcrIResult                 oResult         = new OipcrResult(oResultDetails);
        outfiles.add(responseFileLoc);
        outfiles.add(enableFileLoc);
        try
        {
            FixupTestUtils.createFile(responseFileLoc);
            FixupTestUtils.createFile(enableFileLoc);
        }
        catch (IOException e) 
        {
            assertTrue("Test case could not complete as orarun5.response/orarun5.enable could not be created.",false);
        }
        OipcfFixUpResult oRes = NetworkFixes.fixPrivateNodeSetup(re, refhost, oResult, outfiles);
        if(oRes.getFixUpResult() != OipcfFixUpResult.PASSED)
            assertTrue("Did not get PASSED result when enable/response file is blank",false);
        OiixException    oException = oRes.getFixUpException();
        if((oException != null))
            assertTrue("Exception is included in the result when result is PASSED when enable/response file is blank.",false); 
        // Passing true selects the blank-file expectations: a single line with the exact node
        // list.
        if(!verifyResponseFile(responseFileLoc,true))
            assertTrue("Response file generated is incorrect when initial file is blank",false); 
        if(!verifyEnableFile(enableFileLoc,true))
            assertTrue("Enable file generated is incorrect when initial file is blank",false); 
    }
    
    
    /**
     * Same four details as the previous test, but each file is first filled with three sample
     * lines in which the target key holds an old value. The fixup must leave three lines in each
     * file, with only the target key rewritten.
     */
    public void testFixPrivateNodeSetup6()
    {
        OipcrIRulesEngine            re              = null; 
        String                       refhost         = "dummy_refhost.xml";
        ArrayList                    outfiles        = new ArrayList();
        List                         oResultDetails  = new ArrayList();
        String                       responseFileLoc = s_WorkDir + File.separator + "orarun6.response";
        String                       enableFileLoc   = s_WorkDir + File.separator + "orarun6.enable";
        NetworkResult                oNetRes         = new NetworkResult("nodeName", true, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes, OipcrResult.FAILED_RESULT));
        NetworkResult                oNetRes1        = new NetworkResult("nodeName1", false, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes1, OipcrResult.FAILED_RESULT));
        oResultDetails.add(new OipcrResultDetails(null, oNetRes1, OipcrResult.PASSED_RESULT));
        NetworkResult                oNetRes3        = new NetworkResult("nodeName3", true, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes3, OipcrResult.FAILED_RESULT));
        OipcrIResult                 oResult         = new OipcrResult(oResultDetails);
        outfiles.add(responseFileLoc);
        outfiles.add(enableFileLoc);
        try
        {
            FixupTestUtils.createFile(responseFileLoc);
            // createSampleResponseFile opens a FileWriter without append. It therefore replaces
            // whatever createFile left, and the file holds exactly the three sample lines.
            createSampleResponseFile(responseFileLoc);
            FixupTestUtils.createFile(enableFileLoc);
            createSampleEnableFile(enableFileLoc);
        }
        catch (IOException e) 
        {
            assertTrue("Test case could not complete as orarun6.response/orarun6.enable could not be created.",false);
        }
        // Same call as the blank-file test. Only the starting file contents differ, so a
        // difference in outcome points to how existing lines are handled.
        OipcfFixUpResult oRes = NetworkFixes.fixPrivateNodeSetup(re, refhost, oResult, outfiles);
        if(oRes.getFixUpResult() != OipcfFixUpResult.PASSED)
            assertTrue("Did not get PASSED result when enable/response file is not blank",false);
        OiixException    oException = oRes.getFixUpException();
        if((oException != null))
            assertTrue("Exception is included in the result when result is PASSED when enable/response file is not blank.",false); 
        // Passing false selects the non-blank expectations: exactly three lines, and any line
        // starting with the key must carry the new value.
        if(!verifyResponseFile(responseFileLoc,false))
            assertTrue("Response file generated is incorrect when initial file is not blank",false); 
        if(!verifyEnableFile(enableFileLoc,false))
            assertTrue("Enable file generated is incorrect when initial file is not blank",false); 
    }
    
    /**
     * Calls fixVirtualIP instead of fixPrivateNodeSetup, on empty files with the same four
     * details. The expected output uses the VIRTUAL_IP_INFO and SETUP_VIRTUAL_IP keys with the
     * same node list.
     */
    public void testFixVirtualIP7()
    {
        OipcrIRulesEngine            re              = null; 
        String                       refhost         = "dummy_refhost.xml";
        ArrayList                    outfiles        = new ArrayList();
        List                         oResultDetails  = new ArrayList();
        String                       responseFileLoc = s_WorkDir + File.separator + "orarun7.response";
        String                       enableFileLoc   = s_WorkDir + File.separator + "orarun7.enable";
        NetworkResult                oNetRes         = new NetworkResult("nodeName", true, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes, OipcrResult.FAILED_RESULT));
        NetworkResult                oNetRes1        = new NetworkResult("nodeName1", false, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes1, OipcrResult.FAILED_RESULT));
        oResultDetails.add(new OipcrResultDetails(null, oNetRes1, OipcrResult.PASSED_RESULT));
        NetworkResult                oNetRes3        = new NetworkResult("nodeName3", true, "1.2.3.4");
        oResultDetails.add(new OipcrResultDetails(null, oNetRes3, OipcrResult.FAILED_RESULT));
        OipcrIResult                 oResult         = new OipcrResult(oResultDetails);
        outfiles.add(responseFileLoc);
        outfiles.add(enableFileLoc);
        try
        {
            FixupTestUtils.createFile(responseFileLoc);
            FixupTestUtils.createFile(enableFileLoc);
        }
        catch (IOException e) 
        {
            assertTrue("Test case could not complete as orarun7.response/orarun7.enable could not be created.",false);
        }
        // The same outfiles order holds here: index 0 is the response file and index 1 is the
        // enable file.
        OipcfFixUpResult oRes = NetworkFixes.fixVirtualIP(re, refhost, oResult, outfiles);
        if(oRes.getFixUpResult() != OipcfFixUpResult.PASSED)
            assertTrue("Did not get PASSED result for VIP fixup",false);
        OiixException    oException = oRes.getFixUpException();
        if((oException != null))
            assertTrue("Exception is included in the result when result is PASSED  for VIP fixup",false); 
        // Only the blank-file branch of the VIP verifiers reads and compares the file, so this
        // test passes true.
        if(!verifyResponseFileForVIP(responseFileLoc,true))
            assertTrue("Response file generated is incorrect for VIP fixup",false); 
        if(!verifyEnableFileForVIP(enableFileLoc,true))
            assertTrue("Enable file generated is incorrect for VIP fixup",false); 
    }
    

    
    

    /**
     * Reads the whole response file into a list, echoing each line to standard output, then checks
     * it against the expected contents for a blank or a pre-filled starting file. A read error or
     * a mismatch prints a reason and returns false rather than failing directly. The caller turns
     * false into an assertion failure.
     */
    private boolean verifyResponseFile(String responseFileLoc,boolean isBlank)
    {
        if(isBlank)
        {
            //verifying response file;
            File                   oFile          = new File(responseFileLoc);
            String                 line           = null;
            ArrayList              fileContentsList = new ArrayList();
            System.out.println("Contents of response file:");
            try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
            {
                // readLine strips line terminators and returns null at end of file, so a trailing
                // newline does not add an empty final entry.
                while((line = br.readLine()) != null)
                {   
                    fileContentsList.add(line); 
                    System.out.println(line);
                }
            }
            catch(IOException e)
            {
                System.out.println("Caught IOException when verifying contents of response file");
                return false;
            }
            // A blank starting file must yield exactly one line, so any added header or blank line
            // fails here.
            if(fileContentsList.size() != 1)
            {
                System.out.println("Response file contains some extra line");
                return false; 
            }
            // The cast is needed because the list is raw. The entry is always a String, since only
            // readLine results are added.
            String fileContent = (String)fileContentsList.get(0);
            if(!fileContent.equals("PRIVATE_NODE_INFO=\"1.2.3.4:nodeName 1.2.3.4:nodeName3 \""))
            {
                System.out.println("Response file generated is incorrect");
                return false; 
            }
            
        }
        else
        {
            File                   oFile          = new File(responseFileLoc);
            String                 line           = null;
            ArrayList              fileContentsList = new ArrayList();
            System.out.println("Contents of response file:");
            try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
            {
                while((line = br.readLine()) != null)
                {   
                    fileContentsList.add(line); 
                    System.out.println(line);
                }
            }
            catch(IOException e)
            {
                System.out.println("Caught IOException when verifying contents of response file");
                return false;
            }
            // Only lines starting with PRIVATE_NODE_INFO are compared. The other lines are not
            // checked for content, and if no line has that prefix this loop still passes.
            for(int i = 0; i < fileContentsList.size(); i++)
            {   
                line = (String)fileContentsList.get(i);
                if(line.startsWith("PRIVATE_NODE_INFO"))
                {
	                if(!line.equals("PRIVATE_NODE_INFO=\"1.2.3.4:nodeName 1.2.3.4:nodeName3 \""))
	                {
	                    System.out.println("Response file generated is incorrect");
	                    return false;
	                }
                }
            }
            // The sample file has three lines, so three afterwards fits the key line being
            // replaced in place. An appended fourth line or a dropped line changes the count and
            // fails.
            if(fileContentsList.size() != 3)
            {
                System.out.println("Response file contains some extra line");
                return false; 
            }
            
        }
        return true;
    }
    
    /**
     * Same read-and-compare procedure as verifyResponseFile, applied to the enable file. The flag
     * line SETUP_PRIVATE_NODES must be set to the quoted value true.
     */
    private boolean verifyEnableFile(String enableFileLoc,boolean isBlank)
    {
        if(isBlank)
        {
            //verifying enable file;
            File                   oFile          = new File(enableFileLoc);
            String                 line           = null;
            ArrayList              fileContentsList = new ArrayList();
            System.out.println("Contents of enable file:");
            try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
            {
                while((line = br.readLine()) != null)
                {   
                    fileContentsList.add(line); 
                    System.out.println(line);
                }
            }
            catch(IOException e)
            {
                System.out.println("Caught IOException when verifying contents of enable file");
                return false;
            }
            if(fileContentsList.size() != 1)
            {
                System.out.println("enable file contains some extra line");
                return false; 
            }
            String fileContent = (String)fileContentsList.get(0);
            // The whole line must match exactly, quotes included, so for example spaces around the
            // equals sign would fail.
            if(!fileContent.equals("SETUP_PRIVATE_NODES=\"true\""))
            {
                System.out.println("enable file generated is incorrect");
                return false; 
            }
            
        }
        else
        {
            File                   oFile          = new File(enableFileLoc);
            String                 line           = null;
            ArrayList              fileContentsList = new ArrayList();
            System.out.println("Contents of enable file:");
            try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
            {
                while((line = br.readLine()) != null)
                {   
                    fileContentsList.add(line); 
                    System.out.println(line);
                }
            }
            catch(IOException e)
            {
                System.out.println("Caught IOException when verifying contents of enable file");
                return false;
            }
            // As for the response file, only the SETUP_PRIVATE_NODES line is checked for content.
            // The two other sample flags, which start as false, are only counted.
            for(int i = 0; i < fileContentsList.size(); i++)
            {   
                line = (String)fileContentsList.get(i);
                if(line.startsWith("SETUP_PRIVATE_NODES"))
                {
	                if(!line.equals("SETUP_PRIVATE_NODES=\"true\""))
	                {
	                    System.out.println("Enable file generated is incorrect");
	                    return false;
	                }
                }
            }
            if(fileContentsList.size() != 3)
            {
                System.out.println("enable file contains some extra line");
                return false; 
            }
            
        }
        return true;
    }
    
    
    /**
     * Writes three lines, each followed by the platform line separator from newLine. The last one,
     * PRIVATE_NODE_INFO= with no value, is the entry the fixup is expected to fill in.
     */
    public void createSampleResponseFile(String responseFileLoc)throws IOException
    {
        String[] responseArray = new String[] {"YUM_CACHE_LOC=\"/var/cache/yum1\"","YUM_CONF_LOCATION=\"/scratch/someuser/yum-packages/yum.conf\"","PRIVATE_NODE_INFO="};
        File                   oFile          = new File(responseFileLoc);
        BufferedWriter         bw             = new BufferedWriter(new FileWriter(oFile));
        for(int i = 0; i < responseArray.length; i++)
        {
            bw.write(responseArray[i], 0, responseArray[i].length());
            bw.newLine();
        }
        // close flushes the buffered text to disk. An IOException from write propagates to the
        // calling test, whose catch turns it into a failure.
        bw.close();
        
    }
    
    /**
     * Writes three flag lines, all set to false. After the fixup, only SETUP_PRIVATE_NODES is
     * expected to change, to true, while the line count stays at three.
     */
    public void createSampleEnableFile(String enableFileLoc)throws IOException
    {
        String[] enableArray = new String[] {"SET_KERNEL_PARAMETERS=\"false\"","SET_SHELL_LIMITS=\"false\"","SETUP_PRIVATE_NODES=\"false\""};
        File                   oFile          = new File(enableFileLoc);
        BufferedWriter         bw             = new BufferedWriter(new FileWriter(oFile));
        for(int i = 0; i < enableArray.length; i++)
        {
            bw.write(enableArray[i], 0, enableArray[i].length());
            bw.newLine();
        }
        bw.close();
        
    }
    
    /**
     * VIP counterpart of verifyResponseFile. For a blank starting file, the single line must be
     * VIRTUAL_IP_INFO with the same node list format.
     */
    private boolean verifyResponseFileForVIP(String responseFileLoc,boolean isBlank)
    {
        if(isBlank)
        {
            //verifying response file;
            File                   oFile          = new File(responseFileLoc);
            String                 line           = null;
            ArrayList              fileContentsList = new ArrayList();
            System.out.println("Contents of response file:");
            // The try-with-resources closes the reader even when readLine throws, before the catch
            // prints its message.
            try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
            {
                while((line = br.readLine()) != null)
                {   
                    fileContentsList.add(line); 
                    System.out.println(line);
                }
            }
            catch(IOException e)
            {
                System.out.println("Caught IOException when verifying contents of response file");
                return false;
            }
            if(fileContentsList.size() != 1)
            {
                System.out.println("Response file contains some extra line");
                return false; 
            }
            String fileContent = (String)fileContentsList.get(0);
            if(!fileContent.equals("VIRTUAL_IP_INFO=\"1.2.3.4:nodeName 1.2.3.4:nodeName3 \""))
            {
                System.out.println("Response file generated is incorrect");
                return false; 
            }
            
        }
        else
        {
           return false;
        }
        return true;
    }
    
    /**
     * VIP counterpart of verifyEnableFile. With a blank starting file, it expects exactly one
     * line: SETUP_VIRTUAL_IP set to the quoted value true.
     */
    private boolean verifyEnableFileForVIP(String enableFileLoc,boolean isBlank)
    {
        if(isBlank)
        {
            //verifying enable file;
            File                   oFile          = new File(enableFileLoc);
            String                 line           = null;
            ArrayList              fileContentsList = new ArrayList();
            System.out.println("Contents of enable file:");
            try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
            {
                while((line = br.readLine()) != null)
                {   
                    fileContentsList.add(line); 
                    System.out.println(line);
                }
            }
            catch(IOException e)
            {
                System.out.println("Caught IOException when verifying contents of enable file");
                return false;
            }
            // As in the other blank-file checks, a second line of any kind makes this fail before
            // the content comparison.
            if(fileContentsList.size() != 1)
            {
                System.out.println("enable file contains some extra line");
                return false; 
            }
            String fileContent = (String)fileContentsList.get(0);
            if(!fileContent.equals("SETUP_VIRTUAL_IP=\"true\""))
            {
                System.out.println("enable file generated is incorrect");
                return false; 
            }
            
        }
        else
        {
           return false;
        }
        return true;
    }

}
