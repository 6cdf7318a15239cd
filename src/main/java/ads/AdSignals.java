/*
 * Groups one token store, signal reader and signal writer; the constructor takes the store first,
 * unlike the field order.
 */
package ads;

public final class AdSignals {
    public final SignalReader signalReader;
    public final SignalWriter signalWriter;
    public final TokenStore tokenStore;

    public AdSignals(TokenStore tokenStore, SignalReader signalReader, SignalWriter signalWriter) {
        this.tokenStore = tokenStore;
        this.signalReader = signalReader;
        this.signalWriter = signalWriter;
    }
}
