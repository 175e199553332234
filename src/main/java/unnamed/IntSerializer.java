/*
 * Singleton kotlinx.serialization serializer for Int: serialize writes with encodeInt and
 * deserialize reads with decodeInt.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntSerializer implements KSerializer {
   public static final IntSerializer INSTANCE = new IntSerializer();

   private IntSerializer() { }

   public void serializeInt(Encoder encoder, int value) {
      encoder.encodeInt(value);
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      // Any Number is accepted and narrowed by intValue, so a Long or Double loses range or
      // fraction; a non-Number throws ClassCastException.
      serializeInt(encoder, ((Number) obj).intValue());
   }

   @Override
   public Integer deserialize(Decoder decoder) {
      return decoder.decodeInt();
   }

   /**
    * Reuses the descriptor of the library's built-in Int serializer, so both report the same kind.
    */
   private static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor();

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
