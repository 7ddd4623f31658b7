package cn.zenravio.picture.scanner.spirit;

public interface ObjectAdapter extends Component {
    /**
     * Returns an object adapted to the given type.
     *
     * @param type base type
     * @return the adapted object
     */
    Object getAdaptedObject(Class<?> type);
}
