/*
 * Pairs a templater with a context function as a two-component value, bound to the ContextHolder
 * that made it. arity and component expose the two fields, and hashing and text form come from
 * ProductSupport. equals compares the fields together with the holder.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class FactoryResult implements Record, SerialMarker {
   private final ITemplater templater;
   private final UnaryFunction context;
   private ContextHolder outer;

   public final RecordIterator iterator() {
      return Records.iterator(this);
   }

   public final ITemplater getTemplater() {
      return this.templater;
   }

   public final UnaryFunction getContext() {
      return this.context;
   }

   @Override
   public final int hashCode() {
      return ProductSupport.hashOf(this);
   }

   @Override
   public final String toString() {
      return ProductSupport.toStringOf(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         boolean equal;
         // The holder is compared by identity, so results with equal fields from different holders
         // are unequal.
         if (other instanceof FactoryResult && ((FactoryResult) other).outer == this.outer) {
            FactoryResult that = (FactoryResult) other;
            ITemplater otherTemplater = that.templater;
            UnaryFunction otherContext = that.context;
            boolean sameFields;
            // A null field matches only null; otherwise the other result's field decides through
            // its equals.
            if (otherTemplater == null ? this.templater == null : otherTemplater.equals(this.templater)) {
               sameFields = otherContext == null ? this.context == null : otherContext.equals(this.context);
            } else {
               sameFields = false;
            }
            // canEqual(this) is true for any FactoryResult, so equal fields settle the result.
            equal = sameFields ? ((FactoryResult) other).canEqual(this) : false;
         } else {
            equal = false;
         }
         if (!equal) {
            return false;
         }
      }
      return true;
   }

   public final String productName() {
      return "FactoryResult";
   }

   public final int arity() {
      return 2;
   }

   public final Object component(int index) {
      switch (index) {
         case 0:
            return this.templater;
         case 1:
            return this.context;
         default:
            // Only 0 and 1 are valid; any other index throws with the index as the message.
            throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   public final boolean canEqual(Object that) {
      return that instanceof FactoryResult;
   }

   public FactoryResult(ContextHolder outer, ITemplater templater, UnaryFunction context) {
      this.templater = templater;
      this.context = context;
      // The fields are set first, yet a null holder still makes construction fail.
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
   }
}
