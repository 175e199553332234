/*
 * Serializes Kotlin unsigned shorts with kotlinx.serialization as an inline value over a plain
 * short. The descriptor names the type kotlin.UShort and wraps the built-in short descriptor. The
 * typed methods handle the raw short; the generic deserialize and serialize box and unbox
 * UShortBox around them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    private static final SerialDescriptor descriptor = InlineDescriptors.inlinePrimitiveDescriptor("kotlin.UShort", BuiltinSerializers.shortSerializer(ShortCompanion.INSTANCE));

    private UShortSerializer() {
    }

    public short deserializeShort(Decoder decoder) {
        RuntimeChecks.checkNotNullParameter(decoder, "decoder");
        // decodeInline uses the inline descriptor to get a decoder for the underlying value, which
        // is read as a 16-bit short before wrapping.
        return UShortBox.create(decoder.decodeInline(getDescriptor()).decodeShort());
    }

    public void serializeShort(Encoder encoder, short s) {
        RuntimeChecks.checkNotNullParameter(encoder, "encoder");
        // Mirrors decoding: the same descriptor is announced, then the raw 16 bits are written as
        // a short.
        encoder.encodeInline(getDescriptor()).encodeShort(s);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return UShortBox.box(deserializeShort(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The object must be a UShortBox; any other type throws ClassCastException.
        serializeShort(encoder, ((UShortBox) obj).unbox());
    }
}
