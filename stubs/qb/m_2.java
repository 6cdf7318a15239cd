// Stand-in for part of Gson (LinkedTreeMap: an insertion-ordered map).
package qb;

import java.util.LinkedHashMap;

public final class m_2<K, V> extends LinkedHashMap<K, V> {
    public m_2(boolean allowNullValues) {
    }
}
