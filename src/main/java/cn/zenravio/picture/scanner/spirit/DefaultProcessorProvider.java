/*
 * Supplies one processor chain, created once per provider instance in leading, middle, trailing
 * order, and returns that same chain object on every getProcessors call.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class DefaultProcessorProvider extends ProcessorProvider {

    public final ProcessorChain processors = ProcessorChains.of(
            new LeadingProcessor(),
            new MiddleProcessor(),
            new TrailingProcessor()
    );

    @NonNull
    @Override
    public ProcessorChain getProcessors() {
        return processors;
    }

}
