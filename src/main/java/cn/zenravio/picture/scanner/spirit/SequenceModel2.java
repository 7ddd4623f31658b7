/*
 * Template collection model that iterates through the given iterator but takes its size and
 * emptiness from a separate sized model. Counts therefore come from that model, not from the
 * iterator.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;
import freemarker.template.utility.NullArgumentException;

/**
 * A collection model whose size is taken from another {@link SizedModel}.
 */
public class SequenceModel2 extends CollectionModelBase {

	public final SizedModel collection;

	public SequenceModel2(TemplateIterator iterator, SizedModel collection) {
		super(iterator, true);
		// A null collection is rejected here, so size and isEmpty never meet a null reference.
		NullArgumentException.check(collection);
		this.collection = collection;
	}

	@Override
	public boolean isEmpty() throws TemplateModelException {
		return collection.size() == 0;
	}

	@Override
	public int size() throws TemplateModelException {
		return collection.size();
	}

	@Override
	public SequenceModel2 self() {
		return this;
	}
}
