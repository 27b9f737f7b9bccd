/*
 * Builds the IllegalArgumentException, naming the part, for a part whose relationships cannot be
 * found.
 */
package hr.fenroria.docx.parts;

public final class MissingRelationsThrower extends ThrowableBase implements Function {
   private  DocumentPart   part;
   /**
    * Always throws. The Nothing return type lets callers write throw fail().
    */
   public   final  Nothing   fail() {
      MissingRelationsThrower self = this;
      throw new IllegalArgumentException(new TextBuilder().append("Can't find relations for ").append(self.part.getName()).toString());
   }

   /**
    * Calls fail and passes on whatever it throws, unchanged, through sneakyThrow.
    */
   public   final  Object   get() {
      try {
         throw fail();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public   MissingRelationsThrower(DocumentPart part) {
      super();
      this.part = part;
   }

   // rethrows any throwable without declaring its checked type
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }}
