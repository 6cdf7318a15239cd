// Stand-in for part of kotlinx.coroutines (Deferred, under a clashing renamed name).
package coroutines;

public interface TwoDEffectAdapter {
}
