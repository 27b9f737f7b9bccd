/*
 * Renders one tag of an object. It strips the prefix, takes the first path segment, and reads that
 * member from the value through the given fields and methods. For a nested path, it recurses into
 * the member through resolveChain; otherwise it writes the value to the templater. The shared
 * visited set stops a base from being resolved twice.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class TemplateRenderer extends AbstractFunction implements Function {

    @Override
    public Object apply(Object packed) {
        String tagName = (String) packed;
        Object result;

        // For example, the prefix "p." and the tag "p.addr.city" give the name "addr.city" and the
        // base "addr".
        String name = tagName.substring(prefix.length());
        // base is the part of the path before the first dot
        String base = name.substring(0, SheetUtil.stringOps(name).contains('.') ? name.indexOf('.') : name.length());

        // A nested path whose base was already visited is skipped, so a later tag such as
        // "p.addr.zip" does nothing here.
        if (!(base == null ? name == null : base.equals(name)) && visited.contains(base)) {
            result = Unit.INSTANCE;
        } else {
            Object value = ReflectiveResolver.getValue(base, this.value, fields, methods);
            // Only a nested path with a non-null member recurses, and the base is marked visited
            // first. A plain name, or a null member, is written directly.
            if (!(base == null ? name == null : base.equals(name)) && value != null) {
                visited.add(base);
                result = context.resolveChain(prefix + base, templater, parent, value, condition);
            } else {
                boolean show;
                // An explicit condition decides visibility. Without one, the tag is shown if the
                // templater publishes it.
                if (!condition.isEmpty()) {
                    show = Values.unboxBoolean(condition.get());
                } else {
                    ConditionCheck check = new ConditionCheck(this, tagName);
                    show = check.isNameMatched();
                }

                // The value may be null here, and update receives it together with the show flag.
                context.update(templater, tagName, value, show);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    private ReflectiveResolver context;
    private String prefix;
    public final ITemplater templater;
    private TagSet parent;
    private Object value;
    private Maybe condition;
    private VisitedSet visited;
    private Field[] fields;
    private Method[] methods;

    public TemplateRenderer(ReflectiveResolver context, String prefix, ITemplater templater, TagSet parent, Object value, Maybe condition, VisitedSet visited, Field[] fields, Method[] methods) {
        this.context = context;
        this.prefix = prefix;
        this.templater = templater;
        this.parent = parent;
        this.value = value;
        this.condition = condition;
        this.visited = visited;
        this.fields = fields;
        this.methods = methods;
    }

}
