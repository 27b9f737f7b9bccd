/*
 * Rewrites the name attribute on a pivot cache's source element when that element exists.
 * PivotTableWriter calls applyName with the source name it found.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class PivotCacheNameWriter extends AbstractFunction implements Function {
   public   final  PivotTableWriter   owner;
   /**
    * Holds the Maybe cache source element passed in by PivotTableWriter. When it is empty,
    * applyName does nothing.
    */
   private  Maybe   relations;
   public   final  void   applyName(String name) {
      PivotCacheNameWriter self = this;
      Maybe relations = self.relations;
      NameAttributeWriter writer = new NameAttributeWriter(self, name);
      Maybe m0 = relations;
      if(!relations.isEmpty()) writer.setName((Element)m0.get());
   }   public   final  Object   apply(Object v1) {
      String v2 = (String)v1;
      PivotCacheNameWriter self = this;
      self.applyName(v2);
      return Unit.INSTANCE;
   }
   public   PivotCacheNameWriter(PivotTableWriter owner, Maybe relations) {
      super();
      if(owner == null) throw new NullPointerException();
      this.owner = owner;
      this.relations = relations;
   }}
