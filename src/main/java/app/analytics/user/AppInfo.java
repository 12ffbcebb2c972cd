/*
 * Holds five optional app fields (pkgVer, pkgRev, dataVer, installer, store) as an immutable
 * message, plus any unrecognized wire fields carried in an UnknownFieldSet. The nested adapter
 * turns instances into tagged bytes and back: encodedSize and encode walk the same non-null fields
 * under tags 1 to 5 and then append the unknown bytes, while decode reads tags until -1 and
 * rebuilds the object through the constructor. The builder collects the same fields mutably and
 * passes them to the constructor along with buildUnknownFields().
 */
package app.analytics.user;

import common.ProviderFactory;
import java.io.EOFException;
import java.io.IOException;
import serialization.ProtoWriter;

public final class AppInfo extends BaseMessage<AppInfo, AppInfo.AppInfoBuilder> {

   /**
    * Shared adapter that the constructor hands to the superclass, so every instance is encoded and
    * decoded through it.
    */
   public static final AppInfoAdapter ADAPTER = new AppInfoAdapter();
   public final String dataVer;
   public final String installer;
   public final Integer pkgRev;
   public final String pkgVer;
   public final String store;


   /**
    * A null field means the field is absent, and toString, encodedSize and encode all skip it.
    */
   public AppInfo(String pkgVer, Integer pkgRev, String dataVer, String installer, String store, UnknownFieldSet unknownFields) {
      super(ADAPTER, unknownFields);
      this.pkgVer = pkgVer;
      this.pkgRev = pkgRev;
      this.dataVer = dataVer;
      this.installer = installer;
      this.store = store;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if(other == this) {
         result = true;
      } else if(other instanceof AppInfo) {
         AppInfo that = (AppInfo)other;
         // Two messages match only when their unknown fields and all five fields match pairwise,
         // so differing unrecognized data makes otherwise equal messages unequal.
         if(this.unknownFields().equals(that.unknownFields()) && ProtoUtil.equals(this.pkgVer, that.pkgVer) && ProtoUtil.equals(this.pkgRev, that.pkgRev) && ProtoUtil.equals(this.dataVer, that.dataVer) && ProtoUtil.equals(this.installer, that.installer) && ProtoUtil.equals(this.store, that.store)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int result = this.memoizedHashCode;
      // Zero doubles as the not-yet-computed marker in memoizedHashCode, so a message whose hash
      // really comes out as 0 is recomputed on every call.
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each field folds in with multiplier 37 and a null field adds 0. With unknown-field hash
         // h and only pkgVer set, the step gives h*37 + pkgVer.hashCode(), which is then
         // multiplied by 37 once for each of the four remaining null fields.
         result = result * 37 + (this.pkgVer != null ? this.pkgVer.hashCode() : 0);
         result = result * 37 + (this.pkgRev != null ? this.pkgRev.hashCode() : 0);
         result = result * 37 + (this.dataVer != null ? this.dataVer.hashCode() : 0);
         result = result * 37 + (this.installer != null ? this.installer.hashCode() : 0);
         result = result * 37 + (this.store != null ? this.store.hashCode() : 0);
         this.memoizedHashCode = result;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Each present field is prefixed with ", " and null fields are left out.
      if(this.pkgVer != null) {
         builder.append(", pkgVer=");
         builder.append(this.pkgVer);
      }

      if(this.pkgRev != null) {
         builder.append(", pkgRev=");
         builder.append(this.pkgRev);
      }

      if(this.dataVer != null) {
         builder.append(", dataVer=");
         builder.append(this.dataVer);
      }

      if(this.installer != null) {
         builder.append(", installer=");
         builder.append(this.installer);
      }

      if(this.store != null) {
         builder.append(", store=");
         builder.append(this.store);
      }

      // Replacing the first two characters with "App{" drops the leading separator, so ",
      // pkgVer=1.0" becomes "App{pkgVer=1.0}". With every field null the builder is empty and the
      // result is "App{}".
      return builder.replace(0, 2, "App{").append('}').toString();
   }

   public static final class AppInfoAdapter extends MessageAdapter {

      public AppInfoAdapter() {
         super(3, AppInfo.class);
      }

      @Override
      public final int encodedSize(Object value) {
         AppInfo info = (AppInfo)value;
         // The sizes must mirror encode exactly: only non-null fields count, each under the same
         // tag number, and the unknown-field bytes are added at the end.
         int size = info.pkgVer != null ? MessageAdapter.STRING.encodedSizeWithTag(1, info.pkgVer) : 0;
         size += info.pkgRev != null ? MessageAdapter.INT32.encodedSizeWithTag(2, info.pkgRev) : 0;
         size += info.dataVer != null ? MessageAdapter.STRING.encodedSizeWithTag(3, info.dataVer) : 0;
         size += info.installer != null ? MessageAdapter.STRING.encodedSizeWithTag(4, info.installer) : 0;
         size += info.store != null ? MessageAdapter.STRING.encodedSizeWithTag(5, info.store) : 0;
         return info.unknownFields().encodedSize() + size;
      }

      @Override
      public final void encode(ProtoWriter writer, Object value) {
         AppInfo info = (AppInfo)value;
         if(info.pkgVer != null) {
            MessageAdapter.STRING.encodeWithTag(writer, 1, info.pkgVer);
         }

         if(info.pkgRev != null) {
            MessageAdapter.INT32.encodeWithTag(writer, 2, info.pkgRev);
         }

         if(info.dataVer != null) {
            MessageAdapter.STRING.encodeWithTag(writer, 3, info.dataVer);
         }

         if(info.installer != null) {
            MessageAdapter.STRING.encodeWithTag(writer, 4, info.installer);
         }

         if(info.store != null) {
            MessageAdapter.STRING.encodeWithTag(writer, 5, info.store);
         }

         // Unknown fields are written back verbatim after the known ones, so a decode and
         // re-encode round trip keeps them.
         writer.writeBytes(info.unknownFields());
      }

      @Override
      public final Object decode(ProtoReader reader) {
         // beginMessage returns a token that must be passed to endMessage after the tag loop
         // finishes.
         long token = reader.beginMessage();
         Buffer unknownBuffer = null;
         ProtoWriter unknownWriter = null;
         String pkgVer = null;
         Integer pkgRev = null;
         String dataVer = null;
         String installer = null;
         String store = null;

         // The fields start null and keep the last value seen when a tag repeats. A tag that never
         // appears leaves its field null in the result.
         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               break;
            }

            switch(tag) {
            case 1:
               pkgVer = MessageAdapter.STRING.decode(reader);
               break;
            case 2:
               // pkgRev is read as a raw 32-bit varint to match the INT32 encoding used in encode.
               pkgRev = reader.readVarint32();
               break;
            case 3:
               dataVer = MessageAdapter.STRING.decode(reader);
               break;
            case 4:
               installer = MessageAdapter.STRING.decode(reader);
               break;
            case 5:
               store = MessageAdapter.STRING.decode(reader);
               break;
            default:
               // Unknown fields are kept and re-encoded into a side buffer.
               int mode = reader.fieldEncoding;
               // The value is decoded with the adapter for its wire encoding and then written back
               // under its original tag, so its bytes survive.
               Object unknownValue = ProviderFactory.resolveMode(mode).decode(reader);
               // The buffer and writer are created only on the first unknown tag, which lets the
               // end of decode tell whether any unknown tags were seen.
               if(unknownWriter == null) {
                  unknownBuffer = new Buffer();
                  unknownWriter = new ProtoWriter(unknownBuffer);
               }

               try {
                  // Keeps the catch legal whether or not the call declares IOException.
                  if(false) {
                     throw (IOException)null;
                  }
                  ProviderFactory.resolveMode(mode).encodeWithTag(unknownWriter, tag, unknownValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }

         reader.endMessage(token);
         UnknownFieldSet unknownFields;
         if(unknownBuffer != null) {
            // Reads the whole copy into a byte array for UnknownFieldSet.
            Buffer copy = unknownBuffer.copy();
            byte[] bytes;
            try {
               // Keeps the catch legal whether or not the call declares EOFException.
               if(false) {
                  throw (EOFException)null;
               }
               bytes = copy.readByteArray(copy.size);
            } catch (EOFException e) {
               throw new AssertionError(e);
            }
            unknownFields = new UnknownFieldSet(bytes);
         } else {
            // Messages without unknown fields share UnknownFieldSet.EMPTY.
            unknownFields = UnknownFieldSet.EMPTY;
         }

         return new AppInfo(pkgVer, pkgRev, dataVer, installer, store, unknownFields);
      }
   }

   /**
    * Mutable counterpart to AppInfo: callers set the public fields directly, then build() copies
    * them into a new AppInfo together with the unknown fields tracked by the base builder.
    */
   public static final class AppInfoBuilder extends BaseMessage.BaseBuilder<AppInfo, AppInfo.AppInfoBuilder> {

      public String dataVer;
      public String installer;
      public Integer pkgRev;
      public String pkgVer;
      public String store;


      public final AppInfo build() {
         return new AppInfo(this.pkgVer, this.pkgRev, this.dataVer, this.installer, this.store, this.buildUnknownFields());
      }
   }
}
