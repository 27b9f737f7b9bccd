/*
 * Sets the name attribute of a pivot cache source element to a name taken from the owning
 * PivotTableWriter's relations.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class NameAttributeWriter extends AbstractFunction implements Function {
   private  PivotCacheNameWriter   owner;
   private  String   name;
   public   final  void   setName(Element element) {
      NameAttributeWriter self = this;
      PivotTableWriter pivotTableWriter = self.owner.owner;
      // journal maps the stored name to an index. relations.at returns the Pair at that index, and
      // its first value is written. A null pair throws MatchFailure.
      Pair rel = (Pair)pivotTableWriter.relations.at(Values.unboxInt(pivotTableWriter.journal.apply(self.name)));
      if(rel != null) {
         element.setAttribute("name", (String)rel.first());
         return;
      }
      throw new MatchFailure(rel);
   }   public   final  Object   apply(Object v1) {
      Element v2 = (Element)v1;
      NameAttributeWriter self = this;
      self.setName(v2);
      return Unit.INSTANCE;
   }
   public   NameAttributeWriter(PivotCacheNameWriter owner, String name) {
      super();
      if(owner == null) throw new NullPointerException();
      this.owner = owner;
      this.name = name;
   }}
