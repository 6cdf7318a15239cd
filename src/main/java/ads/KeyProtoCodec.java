/*
 * Gathers several small handlers in one class with no instance state, so every instance behaves
 * alike and the static shared ones can serve each interface. Its main work is key serialization.
 * getPublic turns a serialized AES-CTR plus HMAC AEAD key into a key object, checking the type URL
 * and version fields first. getPrivate turns XChaCha20-Poly1305 parameters into a key template.
 * The other methods read a percent-based point from a JSON reader, pick a key pair generator,
 * create split iterators and forward release and listener calls. The constructors accept arguments
 * but store nothing.
 */
package ads;

import com.jalvomex.photoslideshow.moviemaker.R;

import ads.overlay.ObjectRouter;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Iterator;

public final class KeyProtoCodec implements callback.ErrorCallback, ads.Resettable, ads.KeyParser, ads.EngineFactory, ads.SplitStrategy, ads.ParametersSerializer, parsing.ValueReader, flags.FlagSupplier, listeners.ObjectConsumer, ads.ReleaseAction, KeySerializationHandler, ParametersHandler
{
    public static final KeyProtoCodec keyCodec;
    public static final KeyProtoCodec pointCodec;
    public static final int[] templateTypeAttrs;
    public static final IndexedAction typeUrlFactory;
    public static final IndexedSupplier scratchFactory;
    public static final IndexedAction tagFactory;
    public static final KeyProtoCodec sampleCodec;
    public static final KeyProtoCodec bufferCodec;
    public static final KeyProtoCodec pointParser;

    public KeyProtoCodec() {
    }

    public KeyProtoCodec(final Object owner) {
    }

    public KeyProtoCodec(final int kind) {
    }

    @Override
    public ChooserState getPublic(final Serialization serialization) throws GeneralSecurityException {
        // The cast and the type URL check reject serializations of any other key type before
        // parsing starts; a URL mismatch throws IllegalArgumentException, not
        // GeneralSecurityException.
        final ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        }
        try {
            final AesCtrHmacAeadKeyProto keyProto = AesCtrHmacAeadKeyProto.parseFrom(protoSerialization.value, ExtensionRegistry.empty);
            // The outer key and both inner keys must have version 0; any other version stops
            // parsing with GeneralSecurityException.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            if (keyProto.getAesCtrKey().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
            }
            if (keyProto.getHmacKey().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
            }
            final AeadParamsBuilder builder = new AeadParamsBuilder(null);
            // Key sizes come from the actual key byte lengths: for example, a 32-byte AES key
            // value sets an AES key size of 32.
            builder.setAesKeySize(keyProto.getAesCtrKey().getKeyValue().size());
            builder.setHmacKeySize(keyProto.getHmacKey().getKeyValue().size());
            builder.setIvSize(keyProto.getAesCtrKey().getParams().getIvSize());
            builder.setTagSize(keyProto.getHmacKey().getParams().getTagSize());
            builder.hashType = AesCtrHmacAeadSerialization.toHashType(keyProto.getHmacKey().getParams().getHash());
            // The variant comes from the serialization's output prefix type, not from the proto
            // contents.
            builder.variant = AesCtrHmacAeadSerialization.toVariant(protoSerialization.outputPrefixType);
            final AeadParameters parameters = builder.build();
            // The parameters are built first so the key builder can hold them together with both
            // key byte arrays and the id requirement.
            final AeadKeyBuilder keyBuilder = new AeadKeyBuilder();
            keyBuilder.parameters = parameters;
            keyBuilder.aesKeyBytes = ObjectRouter.fromBytes(keyProto.getAesCtrKey().getKeyValue().toByteArray());
            keyBuilder.hmacKeyBytes = ObjectRouter.fromBytes(keyProto.getHmacKey().getKeyValue().toByteArray());
            keyBuilder.idRequirement = protoSerialization.idRequirement;
            return keyBuilder.build();
        }
        catch (final InvalidProtoException e) {
            // Proto parse failures are reported as GeneralSecurityException.
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
        }
    }

    @Override
    public Serialization getPrivate(final KeyParameters keyParameters) throws GeneralSecurityException {
        final XChaCha20Params chaChaParams = (XChaCha20Params) keyParameters;
        final KeyTemplateBuilder builder = KeyTemplateProto.newBuilder();
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        // The template value is the serialized default key format, so only the type URL and the
        // prefix type vary.
        builder.setValue(XChaCha20KeyFormat.getDefaultInstance().toByteString());
        final XChaCha20Variant variant = chaChaParams.variant;
        PrefixType prefixType;
        // The variants map to prefix types as follows: TINK to TINK, CRUNCHY to CRUNCHY and
        // NO_PREFIX to RAW. Any other variant throws.
        if (XChaCha20Variant.TINK.equals(variant)) {
            prefixType = PrefixType.TINK;
        }
        else if (XChaCha20Variant.CRUNCHY.equals(variant)) {
            prefixType = PrefixType.CRUNCHY;
        }
        else {
            if (!XChaCha20Variant.NO_PREFIX.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
            }
            prefixType = PrefixType.RAW;
        }
        builder.setOutputPrefixType(prefixType);
        return ParametersSerialization.create((KeyTemplateProto) builder.build());
    }

    static {
        // Each field gets its own instance, but all of them behave the same because instances hold
        // no state.
        keyCodec = new KeyProtoCodec();
        pointCodec = new KeyProtoCodec();
        templateTypeAttrs = new int[] { R.attr.gnt_template_type };
        typeUrlFactory = new IndexedAction(1);
        pointParser = new KeyProtoCodec();
        scratchFactory = new IndexedSupplier(2);
        tagFactory = new IndexedAction(5);
        sampleCodec = new KeyProtoCodec();
        bufferCodec = new KeyProtoCodec();
    }

    @Override
    public Object currentVersion() {
        // Returns the held setting value cast to int and boxed as an Integer.
        return (int) settings.SettingsHolder.INSTANCE.get().getValue();
    }

    @Override
    public void onError(final Throwable t) {
    }

    @Override
    public void attachListener(final Object o) {
        ((CallbackHolder) o).callback.dispatch(flags.StatusEvent.DEFAULT);
    }

    @Override
    public Object parsePoint(final jsonio.JsonTokenReader reader, final float scale) {
        // When peek reports 1, the two coordinates are wrapped in an array, which must be entered
        // here and closed afterwards.
        final boolean wrapped = reader.peek() == 1;
        if (wrapped) {
            reader.beginArray();
        }
        final float x = (float) reader.nextDouble();
        final float y = (float) reader.nextDouble();
        // Any values after the first two are skipped, so the reader reaches the array's end before
        // endArray.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (wrapped) {
            reader.endArray();
        }
        // The coordinates are percentages of scale: x = 50 with scale = 2 gives 50 / 100 * 2 =
        // 1.0.
        return new geometry.ScalePair(x / 100.0f * scale, y / 100.0f * scale);
    }

    @Override
    public void release(final Object o) {
        ((Releasable) o).release();
    }

    @Override
    public void reset() {
    }

    @Override
    public Object getKeyPairGenerator(final String s, final Provider provider) throws NoSuchAlgorithmException {
        // With a null provider, the standard lookup picks the highest-priority installed provider
        // that supports the algorithm.
        if (provider == null) {
            return KeyPairGenerator.getInstance(s);
        }
        return KeyPairGenerator.getInstance(s, provider);
    }

    @Override
    public Iterator split(final TextSplitter splitter, final CharSequence charSequence) {
        return new SplitIterator(splitter, charSequence);
    }
}
