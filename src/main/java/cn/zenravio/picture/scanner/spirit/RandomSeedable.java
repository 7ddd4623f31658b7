package cn.zenravio.picture.scanner.spirit;

import java.security.SecureRandom;

/**
 * interface implemented by objects that can accept secure random objects for initialisation.
 */
public interface  RandomSeedable
{
    /**
     * initialise based on the passed in secure random.
     *
     * @param random the random source to use.
     */
    public void initialize(SecureRandom random);
}
