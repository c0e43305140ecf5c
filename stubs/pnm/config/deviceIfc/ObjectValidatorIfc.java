// Stand-in for the host program (pnm framework): the interface of a read or write validator.
package pnm.config.deviceIfc;

public interface ObjectValidatorIfc
{
    public boolean validate(Object[] pParams);
}
