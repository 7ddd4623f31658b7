/*
 * Pairs a ModelSource with a name and resolves the model only when getModel runs, calling
 * manager.load(name) again on every call and passing on its TemplateModelException.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

public class LazyModelReference<MO extends OutputModel> {

    public final ModelSource<MO> manager;
    public final String name;

    public LazyModelReference(ModelSource<MO> manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    public MO getModel() throws TemplateModelException {
        return manager.load(name);
    }

}
