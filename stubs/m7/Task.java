// Stand-in for part of the Google Play services tasks API (Task).
package m7;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
