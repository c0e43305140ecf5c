package css.metadata.cm.validation;

/**********************************************************************
 * Interface Name: CmConstants
 **********************************************************************/
public interface CmConstants
{
}
