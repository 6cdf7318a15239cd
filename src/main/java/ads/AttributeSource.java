/*
 * Redeclares the inherited attribute accessor, with the attributes returned as a Map.
 */
package ads;

import java.util.Map;

public interface AttributeSource extends MapSource
{
    @Override
    Map getAttributes();
}
