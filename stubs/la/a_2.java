// Stand-in for part of an SDK (a per-class value kept in a map).
package la;

public interface a_2 {
}
