/*
 * Adds no members and behaves exactly like its BaseComponent parent.
 */
package ads;

public final class PlaceholderAdapter extends BaseComponent
{
}
