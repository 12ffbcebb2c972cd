/*
 * Immutable line item that exposes id, name, quantity and token through ItemProperties, with a
 * nested JSON parser that builds instances from an object with those keys.
 */
package app.analytics.user;

public final class LineItem extends Action implements ItemProperties {
   public static final LineItem.LineItemParser PARSER = new LineItem.LineItemParser();
   public final String id;
   public final String name;
   public final int quantity;
   public final String token;


   public LineItem(String id, String name, int quantity, String token) {
      this.id = id;
      this.name = name;
      this.quantity = quantity;
      this.token = token;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final int getQuantity() {
      return this.quantity;
   }

   @Override
   public final String getToken() {
      return this.token;
   }

   public static final class LineItemParser extends JsonAdapter {
      @Override
      public Object read(JsonReaderBase source) {
         JsonReader reader = (JsonReader)source;
         String id = null;
         String name = null;
         String token = null;
         reader.beginObject();
         // quantity defaults to 1 when the object has no "quantity" key, while any missing string
         // key leaves its field null.
         int quantity = 1;

         // Keys are matched exactly and may come in any order. The value of an unrecognized key is
         // skipped so the reader stays aligned for the next name, and a repeated key overwrites
         // the earlier value.
         while(reader.hasNext()) {
            String key = reader.nextName();
            if("id".equals(key)) {
               id = reader.nextString();
            } else if("name".equals(key)) {
               name = reader.nextString();
            } else if("quantity".equals(key)) {
               quantity = reader.nextInt();
            } else if("token".equals(key)) {
               token = reader.nextString();
            } else {
               reader.skipValue();
            }
         }

         reader.endObject();
         return new LineItem(id, name, quantity, token);
      }
   }
}
