package css.core.util;

/**********************************************************************
 * Interface Name: CssErrorCodes
 **********************************************************************/
public interface CssErrorCodes
{
}
