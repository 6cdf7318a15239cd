// Stand-in for part of Guava (ListenableFuture).
package futures;

public interface ListenableFuture {
}
