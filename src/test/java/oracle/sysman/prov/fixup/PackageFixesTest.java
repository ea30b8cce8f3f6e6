/*
 * Tests for PackageFixes.enablePackageInstall, run under JUnit 3, which are given a null rules
 * engine, a reference host name, a check result and a list of output paths holding the response
 * file first and the enable file second. The first four tests each break one input: a missing
 * response file, a missing enable file, a null result, or a detail with a null expected value.
 * Each of those expects a FAILED fix-up result carrying an OipcfExecuteFixUpRuleException. The
 * last two start from blank or prefilled files and expect PASSED with no exception, then read the
 * files back through the verify helpers. Every test writes under s_WorkDir, which setUp creates
 * before each test.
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

public class PackageFixesTest extends TestCase
{
  /**
   * Built from the oracle.prov.workdir system property plus Fixup/PackageFix; each test uses its
   * own file names under it, so leftovers from one test do not satisfy another.
   */
  public static String s_WorkDir = System.getProperty("oracle.prov.workdir") +
    File.separator + "Fixup" + File.separator + "PackageFix";

  public PackageFixesTest()
  {
  }

  /**
   * TestSuite built from the class picks up, by reflection, every public no-argument method whose
   * name starts with test.
   */
  public static Test suite()
  {
    return new TestSuite(PackageFixesTest.class);
  }

  /**
   * Runs before each test; mkdirs also creates missing parent directories, so the
   * enablePackageInstall calls and the file writes below find an existing directory.
   */
  public void setUp()
  {
    File workDirFile = new File(s_WorkDir);

    if (!workDirFile.isDirectory())
    {
      workDirFile.mkdirs();
    }

    System.out.println("Work Directory: " + s_WorkDir);
  }

  /**
   * Lets the suite run from the command line through the text runner, outside a build tool.
   */
  public static void main(String[] sArgs)
  {
    TestRunner.run(suite());
  }

  /**
   * Creates only the enable file; the response path dummy.response is never created, so the
   * expected failure comes from the absent response file.
   */
  public void testEnableInstall1()
  {
    OipcrIRulesEngine re = null;
    String refhost = "dummy_refhost.xml";
    // Order matters: every test adds the response path first and the enable path second, matching
    // the slots the verify helpers later read.
    ArrayList outfiles = new ArrayList();
    List oResultDetails = new ArrayList();
    String responseFileLoc = s_WorkDir + File.separator + "dummy.response";
    // Each detail pairs a found value with an expected value and a status; both entries here are
    // FAILED, so both packages are candidates for the fix.
    oResultDetails.add(new OipcrResultDetails("make-3:21.2.1", "make-4:3.1", OipcrResult.FAILED_RESULT));
    oResultDetails.add(new OipcrResultDetails("glibc-3:21.2.1", "glibc-4:3.1", OipcrResult.FAILED_RESULT)); 
    OipcrIResult oResult = new OipcrResult(oResultDetails);

    String enableFileLoc = s_WorkDir + File.separator + "orarun1.enable";
    outfiles.add(responseFileLoc);
    outfiles.add(enableFileLoc);
    try
    {
      FixupTestUtils.createFile(enableFileLoc);
    }
    catch(IOException e)
    {
      // assertTrue with false is used as an unconditional failure throughout, so the message names
      // the setup step that broke.
      assertTrue("Test case could not complete as orarun1.enable could not be created.",false);
    }

    // The rules engine is passed as null in every test, so these cases cover only the result, file
    // and detail handling.
    OipcfFixUpResult oRes = PackageFixes.enablePackageInstall(re,refhost,oResult,outfiles);
    if (oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
    {
      assertTrue("Did not get FAILED result when response file is absent",false);
    }
    OiixException oException = oRes.getFixUpException();
    // The exception must exist and be of the rule-execution type, not just any OiixException, for
    // the failure to count as reported correctly.
    if(oException == null || !(oException instanceof OipcfExecuteFixUpRuleException))
    {
      assertTrue("Exception was not included in the result when result is failed.Should have OipcfExecuteFixupRuleException when response file is absent.",false);
    }

  }

  /**
   * Mirror of the first test: the response file exists but dummy.enable is never created, so the
   * failure must come from the missing enable file.
   */
  public void testEnableInstall2()
  {
    OipcrIRulesEngine re = null;
    String refhost = "dummy_refhost.xml";
    ArrayList outfiles = new ArrayList();
    List oResultDetails = new ArrayList();
    String responseFileLoc = s_WorkDir + File.separator + "orarun2.response";
    oResultDetails.add(new OipcrResultDetails("make-3:21.2.1", "make-4:3.1", OipcrResult.FAILED_RESULT));
    oResultDetails.add(new OipcrResultDetails("glibc-3:21.2.1", "glibc-4:3.1", OipcrResult.FAILED_RESULT));
    OipcrIResult oResult = new OipcrResult(oResultDetails);

    String enableFileLoc = s_WorkDir + File.separator + "dummy.enable";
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

    OipcfFixUpResult oRes = PackageFixes.enablePackageInstall(re,refhost,oResult,outfiles);
    if (oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
    {
      assertTrue("Did not get FAILED result when enable file is absent",false);
    }
    OiixException oException = oRes.getFixUpException();
    if(oException == null || !(oException instanceof OipcfExecuteFixUpRuleException))
    {
      assertTrue("Exception was not included in the result when result is failed.Should have OipcfExecuteFixupRuleException when enable file is absent.",false);
    }

  }

  /**
   * Both files exist here, leaving the null check result as the only bad input.
   */
  public void testEnableInstall3()
  {
    OipcrIRulesEngine re = null;
    String refhost = "dummy_refhost.xml";
    ArrayList outfiles = new ArrayList();
    String responseFileLoc = s_WorkDir + File.separator + "orarun3.response";
    String enableFileLoc = s_WorkDir + File.separator + "orarun3.enable";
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

    OipcfFixUpResult oRes = PackageFixes.enablePackageInstall(re,refhost,oResult,outfiles);
    if (oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
    {
      assertTrue("Did not get FAILED result when result is null.",false);
    }
    OiixException oException = oRes.getFixUpException();
    if(oException == null || !(oException instanceof OipcfExecuteFixUpRuleException))
    {
      assertTrue("Exception was not included in the result when result is failed.Should have OipcfExecuteFixupRuleException when result is null.",false);
    }

  }

  /**
   * The make entry has a null expected value while glibc is complete, so one incomplete detail
   * must be enough to turn the whole fix into FAILED.
   */
  public void testEnableInstall4()
  {
    OipcrIRulesEngine re = null;
    String refhost = "dummy_refhost.xml";
    ArrayList outfiles = new ArrayList();
    List oResultDetails = new ArrayList();
    String responseFileLoc = s_WorkDir + File.separator + "orarun4.response";
    String enableFileLoc = s_WorkDir + File.separator + "orarun4.enable";
    oResultDetails.add(new OipcrResultDetails("make-3:21.2.1", null, OipcrResult.FAILED_RESULT));
    oResultDetails.add(new OipcrResultDetails("glibc-3:21.2.1", "glibc-4:3.1", OipcrResult.FAILED_RESULT));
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

    OipcfFixUpResult oRes = PackageFixes.enablePackageInstall(re,refhost,oResult,outfiles);
    if (oRes.getFixUpResult() != OipcfFixUpResult.FAILED)
    {
      assertTrue("Did not get FAILED result when expected result is null",false);
    }
    OiixException oException = oRes.getFixUpException();
    if(oException == null || !(oException instanceof OipcfExecuteFixUpRuleException))
    {
      assertTrue("Exception was not included in the result when result is failed.Should have OipcfExecuteFixupRuleException when expected result is null.",false);
    }

  }

  /**
   * Both files start empty, and a third detail with PASSED status is added. The response check
   * later expects only make and glibc, so openlib must be left out of the package list.
   */
  public void testEnableInstall5()
  {
    OipcrIRulesEngine re = null;
    String refhost = "dummy_refhost.xml";
    ArrayList outfiles = new ArrayList();
    List oResultDetails = new ArrayList();
    String responseFileLoc = s_WorkDir + File.separator + "orarun5.response";
    String enableFileLoc = s_WorkDir + File.separator + "orarun5.enable";
    oResultDetails.add(new OipcrResultDetails("make-3:21.2.1", "make-4:3.1", OipcrResult.FAILED_RESULT));
    oResultDetails.add(new OipcrResultDetails("glibc-3:21.2.1", "glibc-4:3.1", OipcrResult.FAILED_RESULT));
    // openlib is the PASSED entry whose absence from the PACKAGES line the verify step relies on.
    oResultDetails.add(new OipcrResultDetails("openlib-2.33.2", "openlib-2.45.33", OipcrResult.PASSED_RESULT));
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

    OipcfFixUpResult oRes = PackageFixes.enablePackageInstall(re,refhost,oResult,outfiles);
    if (oRes.getFixUpResult() != OipcfFixUpResult.PASSED)
    {
      assertTrue("Did not get PASSED result when enable/response file is blank",false);
    }
    OiixException oException = oRes.getFixUpException();
    if(oException != null )
    {
      assertTrue("Exception is included in the result when result is PASSED when enable/response file is blank.",false);
    }
    // With isBlank true both helpers require exactly one line, so the fix must write just its own
    // key into an empty file.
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
   * Both files are prefilled with three sample lines each. The fix must rewrite the PACKAGES line
   * in place and keep the other lines, so each file still has three lines afterwards.
   */
  public void testEnableInstall6()
  {
    OipcrIRulesEngine re = null;
    String refhost = "dummy_refhost.xml";
    ArrayList outfiles = new ArrayList();
    List oResultDetails = new ArrayList();
    String responseFileLoc = s_WorkDir + File.separator + "orarun6.response";
    String enableFileLoc = s_WorkDir + File.separator + "orarun6.enable";
    oResultDetails.add(new OipcrResultDetails("make-3:21.2.1", "make-4:33.2.1", OipcrResult.FAILED_RESULT));
    oResultDetails.add(new OipcrResultDetails("glibc-3:21.2.1", "glibc-4:3.1", OipcrResult.FAILED_RESULT));
    OipcrIResult oResult = new OipcrResult(oResultDetails);
    outfiles.add(responseFileLoc);
    outfiles.add(enableFileLoc);
    try
    {
      FixupTestUtils.createFile(responseFileLoc);
      // createFile runs first, then the sample writer replaces its contents, since FileWriter
      // truncates the file.
      createSampleResponseFile(responseFileLoc);
      FixupTestUtils.createFile(enableFileLoc);
      createSampleEnableFile(enableFileLoc);
    }
    catch(IOException e)
    {
      assertTrue("Test case could not complete as orarun6.response/orarun6.enable could not be created.",false);
    }

    OipcfFixUpResult oRes = PackageFixes.enablePackageInstall(re,refhost,oResult,outfiles);
    if (oRes.getFixUpResult() != OipcfFixUpResult.PASSED)
    {
      assertTrue("Did not get PASSED result when enable/response file is not blank",false);
    }
    OiixException oException = oRes.getFixUpException();
    if(oException != null )
    {
      assertTrue("Exception is included in the result when result is PASSED when enable/response file is not blank.",false);
    }
    if(!verifyResponseFile(responseFileLoc,false))
    {
      assertTrue("Response file generated is incorrect when initial file is not blank",false);
    }
    if(!verifyEnableFile(enableFileLoc,false))
    {
      assertTrue("Enable file generated is incorrect when initial file is not blank",false);
    }
  }

  /**
   * With isBlank true the file must hold exactly one line, PACKAGES="make glibc " with a trailing
   * space after each name. Otherwise every line starting with PACKAGES must equal that text and
   * the file must have exactly three lines. Any read error, including a missing file, returns
   * false instead of throwing.
   */
  private boolean verifyResponseFile(String responseFileLoc,boolean isBlank)
  {
    String line;
    if(isBlank)
    {
      File oFile = new File(responseFileLoc);
      ArrayList fileContentsList = new ArrayList();
      System.out.println("Contents of response file:");
      // try-with-resources closes the reader even when readLine throws, before the catch returns
      // false.
      try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
      {
        while( (line = br.readLine()) != null)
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
      // The size check comes before get(0), so an empty file returns false instead of throwing
      // IndexOutOfBoundsException.
      if(fileContentsList.size() != 1)
      {
        System.out.println("Response file contains some extra line");
        return false;
      }
      // The cast is needed because the list is raw and get returns Object.
      String fileContent = (String)fileContentsList.get(0);
      // Example: failed details make-3:21.2.1 and glibc-3:21.2.1 are expected to appear as the
      // names make and glibc, in detail order, each followed by one space.
      if(!fileContent.equals("PACKAGES=\"make glibc \""))
      {
        System.out.println("Response file generated is incorrect");
        return false;
      }
      else
      {
        return true;
      }
    }
    else
    {
      File oFile = new File(responseFileLoc);
      ArrayList fileContentsList = new ArrayList();
      System.out.println("Contents of response file:");
      try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
      {
        while( (line = br.readLine()) != null)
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
      // Checks every PACKAGES line, not just the first, so a stale sample line such as
      // PACKAGES="dummyRPM1 dummyRPM2 " left beside a new one fails here.
      for(int i=0;i<fileContentsList.size();i++)
      {
         line = (String)fileContentsList.get(i);
         if(line.startsWith("PACKAGES"))
         {
           if(!line.equals("PACKAGES=\"make glibc \""))
           {
             System.out.println("Response file generated is incorrect");
             return false;
           }
         }
      }
      // The sample file has three lines; if the fix appended a new PACKAGES line instead of
      // replacing the old one, the count would be four and the check fails.
      if(fileContentsList.size() != 3)
      {
        System.out.println("Response file contains some extra line");
        return false;
      }
      return true;
    }
  }

  /**
   * Same scheme as verifyResponseFile, for the INSTALL_PACKAGES="true" flag: one line when the
   * file started blank, three lines with every INSTALL_PACKAGES line exactly matching when it
   * started from the sample.
   */
  private boolean verifyEnableFile(String enableFileLoc,boolean isBlank)
  {
    String line;
    if(isBlank)
    {
      File oFile = new File(enableFileLoc);
      ArrayList fileContentsList = new ArrayList();
      System.out.println("Contents of enable file:");
      try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
      {
        while( (line = br.readLine()) != null)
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
      // An empty or multi-line result fails before get(0) is reached.
      if(fileContentsList.size() != 1)
      {
        System.out.println("enable file contains some extra line");
        return false;
      }
      String fileContent = (String)fileContentsList.get(0);
      if(!fileContent.equals("INSTALL_PACKAGES=\"true\""))
      {
        System.out.println("enable file generated is incorrect");
        return false;
      }
      else
      {
        return true;
      }
    }
    else
    {
      File oFile = new File(enableFileLoc);
      ArrayList fileContentsList = new ArrayList();
      System.out.println("Contents of enable file:");
      try (BufferedReader br = new BufferedReader(new FileReader(oFile)))
      {
        while( (line = br.readLine()) != null)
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
      // Only lines with the INSTALL_PACKAGES prefix are compared; the other two sample flags may
      // hold any value.
      for(int i=0;i<fileContentsList.size();i++)
      {
         line = (String)fileContentsList.get(i);
         if(line.startsWith("INSTALL_PACKAGES"))
         {
           if(!line.equals("INSTALL_PACKAGES=\"true\""))
           {
             System.out.println("Enable file generated is incorrect");
             return false;
           }
         }
      }
      // A count other than three means the fix added or dropped lines instead of keeping the
      // sample's other flags.
      if(fileContentsList.size() != 3)
      {
        System.out.println("enable file contains some extra line");
        return false;
      }
      return true;
    }
  }

  /**
   * Overwrites the file with three KEY="value" lines, the last being a PACKAGES entry whose dummy
   * names the sixth test expects to be replaced. Each line ends with newLine, so the platform line
   * separator is used.
   */
  public void createSampleResponseFile(String responseFileLoc)throws IOException
  {
    String[] responseArray =
    {
      "YUM_CACHE_LOC=\"/var/cache/yum1\"",
      "YUM_CONF_LOCATION=\"/scratch/testuser/yum-packages/yum.conf\"",
      "PACKAGES=\"dummyRPM1 dummyRPM2 \""
    };
    File oFile = new File(responseFileLoc);
    // FileWriter without the append flag truncates, so whatever createFile left behind is
    // discarded.
    BufferedWriter bw =  new BufferedWriter(new FileWriter(oFile));
    for(int i=0;i<responseArray.length;i++)
      {
        bw.write(responseArray[i],0,responseArray[i].length());
	bw.newLine();
      }
      // close flushes the buffer; the content must reach the file before enablePackageInstall
      // reads it.
      bw.close();
  }

  /**
   * Writes three flags with INSTALL_PACKAGES already true, so the sixth test checks that the fix
   * keeps that value and the other two lines rather than duplicating the flag.
   */
  public void createSampleEnableFile(String enableFileLoc)throws IOException
  {
    String[] enableArray =
    {
      "SET_KERNEL_PARAMETERS=\"false\"",
      "SET_SHELL_LIMITS=\"false\"",
      "INSTALL_PACKAGES=\"true\""
    };
    File oFile = new File(enableFileLoc);
    BufferedWriter bw =  new BufferedWriter(new FileWriter(oFile));
    for(int i=0;i<enableArray.length;i++)
      {
        bw.write(enableArray[i],0,enableArray[i].length());
	bw.newLine();
      }
      // Flushing on close makes the three lines visible to the fix that runs next.
      bw.close();
  }
}
