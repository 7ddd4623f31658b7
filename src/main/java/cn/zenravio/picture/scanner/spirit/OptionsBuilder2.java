/*
 * Collects up to ten optional values through chained setters. build then wraps each non-null value
 * in a TaggedObject2 with a fixed tag number and explicit flag, gathers them into an AsnVector in
 * tag order 0 to 9, and passes the resulting DefiniteSequence to BuiltOptions.from. Any field
 * still null is left out of the output. Setters can be called in any order, because only build
 * decides the encoding order.
 */
package cn.zenravio.picture.scanner.spirit;

public class OptionsBuilder2 {
	public AlgorithmId strategy;
	public Extension fallback;
	public IntegerValue2 leadingSlot;
	public IntegerValue2 trailingSlot;
	public OptionHandler primaryHandler;
	public OptionHandler secondaryHandler;
	public OptionListener listener;
	public NumberValue interceptor;
	public OctetStringValue encoder;
	public OctetStringValue decoder;

	public OptionsBuilder2() { }

	/**
	 * A null option is dropped rather than tagged, which keeps unset fields out of the sequence;
	 * seq becomes the tag number.
	 */
	public final void addOption(AsnVector optional, int seq, boolean explicit, AsnEncodable option) {
		if (option != null)
			optional.add(new TaggedObject2(explicit, seq, option));
	}

	public BuiltOptions build() {
		AsnVector optional = new AsnVector();

		// Tags ascend from 0 to 9. Only primaryHandler (tag 3) and secondaryHandler (tag 5) are
		// tagged explicitly; the others are implicit.
		addOption(optional, 0, false, leadingSlot);
		addOption(optional, 1, false, trailingSlot);
		addOption(optional, 2, false, strategy);
		addOption(optional, 3, true, primaryHandler);

		addOption(optional, 4, false, listener);
		addOption(optional, 5, true, secondaryHandler);
		addOption(optional, 6, false, interceptor);

		addOption(optional, 7, false, decoder);
		addOption(optional, 8, false, encoder);
		addOption(optional, 9, false, fallback);

		DefiniteSequence vector = new DefiniteSequence(optional);

		return BuiltOptions.from(vector);
	}

	/**
	 * Unlike the other setters, this one takes a raw int and wraps it, so it cannot clear
	 * leadingSlot back to null.
	 */
	public OptionsBuilder2 setLeadingSlot(int leadingSlot) {
		this.leadingSlot = new IntegerValue2(leadingSlot);
		return this;
	}

	public OptionsBuilder2 setPrimaryHandler(OptionHandler primaryHandler) {
		this.primaryHandler = primaryHandler;
		return this;
	}

	public OptionsBuilder2 setTrailingSlot(IntegerValue2 trailingSlot) {
		this.trailingSlot = trailingSlot;
		return this;
	}

	public OptionsBuilder2 setFallback(Extension fallback) {
		this.fallback = fallback;
		return this;
	}

	/**
	 * Converts the source with Extension.fromSource and stores the result in fallback, replacing
	 * any value set earlier.
	 */
	public OptionsBuilder2 setFallbackSource(FallbackSource fallback) {
		return setFallback(Extension.fromSource(fallback));
	}

	public OptionsBuilder2 setSecondaryHandler(OptionHandler secondaryHandler) {
		this.secondaryHandler = secondaryHandler;
		return this;
	}

	public OptionsBuilder2 setListener(OptionListener listener) {
		this.listener = listener;
		return this;
	}

	public OptionsBuilder2 setInterceptor(NumberValue interceptor) {
		this.interceptor = interceptor;
		return this;
	}

	public OptionsBuilder2 setEncoder(OctetStringValue encoder) {
		this.encoder = encoder;
		return this;
	}

	public OptionsBuilder2 setDecoder(OctetStringValue decoder) {
		this.decoder = decoder;
		return this;
	}

	public OptionsBuilder2 setStrategy(AlgorithmId strategy) {
		this.strategy = strategy;
		return this;
	}
}
