package cn.zenravio.picture.scanner.spirit;

/**
 * A source for parameters.
 */
public interface ParameterSource
{
    /**
     * Return the parameters of this source.
     *
     * @return the parameters.
     */
    Parameters getParameters();
}
