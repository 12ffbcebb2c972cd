/*
 * Wraps a fixed string that writeTo emits unchanged, and bases equality, hashing and toString on
 * that string.
 */
package app.analytics.user;

import java.io.IOException;
import java.io.Writer;

public final class RawText implements Writable {

   public final String text;


   public RawText(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         result = true;
      } else if(!(other instanceof RawText)) {
         result = false;
      } else {
         RawText that = (RawText)other;
         // text is dereferenced here and in hashCode, so both require a non-null text.
         if(!this.text.equals(that.text)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final void writeTo(Writer writer) throws IOException {
      writer.write(this.text);
   }

   @Override
   public final String toString() {
      return this.text;
   }
}
