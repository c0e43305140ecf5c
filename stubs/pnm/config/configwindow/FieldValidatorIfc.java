// Stand-in for the host program (pnm framework): the interface of a field's validator.
package pnm.config.configwindow;

public interface FieldValidatorIfc
{
    public Object[] validate(Object pWindow, Object pField, String pValue);
}
