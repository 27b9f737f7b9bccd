package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementUpdater extends AbstractIntFunction implements Function {
    private XmlTemplater target;
    private String name;
    private Maybe ref;
    private NodeCursor nodes;
    private ElementHolder holder;

    @Override
    public final void accept(int index) {
        this.applyInt(index);
    }

    /**
     * Handles one index. Order matters: deep-copy the template nodes, put the copies after the
     * holder's element, fill them, then move the holder onto the copy's last node.
     */
    @Override
    public final void applyInt(int index) {
        // Clones are deep and taken fresh on each call, so every index starts from the unchanged
        // template nodes.
        NodeCursor cloned = OoxmlUtil.wrapSequence((NodeList) this.nodes.fold(new ElementCloner(),
                ConstantSet.MODULE$.empty())).cursor();
        OoxmlUtil.wrapNode((Element) this.holder.element).insertAllAfter(cloned);
        // The index goes into the reference, so each copy is filled for its own index.
        this.target.fillFrom(cloned, this.name, OoxmlUtil.indexedRef(this.ref, index));
        // Moving the holder means the next call puts its copy after this whole copy.
        this.holder.element = (Element) cloned.last();
    }

    @Override
    public final Object apply(Object value) {
        this.applyInt(BoxesRunTime.unboxToInt(value));
        return BoxedUnit.UNIT;
    }

    public ElementUpdater(XmlTemplater target, String name, Maybe ref, NodeCursor nodes, ElementHolder holder) {
        super();
        if (target == null) {
            throw new NullPointerException();
        } else {
            this.target = target;
            this.name = name;
            this.ref = ref;
            this.nodes = nodes;
            this.holder = holder;
        }
    }
}
