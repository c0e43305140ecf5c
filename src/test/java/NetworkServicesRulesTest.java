/*
 * Checks the domain name and Radius server address rules. Each helper opens cm_network_services
 * with the other value empty, so only the field under test can fail. It then asserts that an error
 * popup was shown exactly when the check returned false.
 */
import static org.junit.Assert.*;

import css.metadata.common.validation.DnsComputation;
import css.metadata.common.validation.RadiusComputator;

import org.junit.Test;

/** The domain name and Radius server address rules that the read and write validations rest on. */
public class NetworkServicesRulesTest
{
    private boolean domainNamePasses(String pDomainName) throws Exception
    {
        CmExample.openNetworkServices(pDomainName, "");
        DialogAnswer answer = new DialogAnswer(DialogAnswer.OK);
        boolean result = DnsComputation.checkDomainName("cm_network_services");
        assertEquals(result, null == answer.done());
        return result;
    }

    private boolean radiusServerPasses(String pAddress) throws Exception
    {
        CmExample.openNetworkServices("", pAddress);
        DialogAnswer answer = new DialogAnswer(DialogAnswer.OK);
        boolean result = RadiusComputator.initialValidation("cm_network_services");
        assertEquals(result, null == answer.done());
        return result;
    }

    @Test
    public void domainNames() throws Exception
    {
        assertTrue(domainNamePasses("cm-1.example.com"));
        // An empty domain name means none is set and passes without a popup.
        assertTrue(domainNamePasses(""));
        assertFalse(domainNamePasses("-cm.example.com"));
        // 64 'a's plus ".com" is 68 characters, under the 253 limit, but one label is longer than
        // 63, so LABEL fails.
        assertFalse(domainNamePasses(new String(new char[64]).replace('\0', 'a') + ".com"));
    }

    @Test
    public void radiusServerAddresses() throws Exception
    {
        assertTrue(radiusServerPasses("10.0.255.1"));
        // "256" fits the one-to-three-digit pattern but is over the 255 bound.
        assertFalse(radiusServerPasses("10.0.256.1"));
        // Letters fail the four-numbers pattern before any number is parsed.
        assertFalse(radiusServerPasses("radius.example"));
    }
}
