/*
 * Reads a JSON value into a field declared as a Java array or as a collection. The constructor
 * fixes whether the field is an array and what its element type is. deserialize turns JSON null
 * and an empty string into null; otherwise it collects elements into a JSONArray that carries the
 * component type, or into an ArrayList. The elements are parsed by parseArray under a parse
 * context pushed for this field and restored afterward. parseArray resolves a generic element type
 * against the owner's concrete type, gets an element deserializer, which is cached in
 * valueDeserializer on its first lookup, and walks the array by stepping the lexer directly.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class ArrayListFieldDeserializer extends FieldDeserializer {
    /**
     * True when the field's class is a Java array; deserialize then copies the collected elements
     * into a typed array before storing them.
     */
    public final boolean isArray;
    /**
     * Component type for array fields, otherwise the collection's item type; it can be a type
     * variable or a parameterized type, which parseArray resolves on each call without changing
     * this field.
     */
    public final Type    elementType;
    /**
     * Starts null; the first deserializer parseArray has to look up is stored here and reused by
     * later calls.
     */
    public ObjectDeserializer valueDeserializer;

    public ArrayListFieldDeserializer(ParserConfig config, Class<?> clazz, FieldInfo fieldInfo){
        super(clazz, fieldInfo, 14);
        Type fieldType = fieldInfo.fieldType;
        Class<?> fieldClass = fieldInfo.fieldClass;

        if (fieldClass.isArray()) {
            this.isArray = true;
            // For example, a String[] field gives String as the element type.
            this.elementType = fieldClass.getComponentType();
        } else {
            this.isArray = false;
            this.elementType = TypeUtils.getCollectionItemType(fieldType);
        }
    }

    @Override
    public void deserialize(JsonReader2 parser, Object object, Type objectType, Map<String, Object> fieldValuesMap) {
        JSONLexer lexer = parser.lexer;

        // A JSON null sets the field to null and consumes the token, so the caller resumes at the
        // next token.
        if (lexer.token() == JSONToken.NULL) {
            this.setValue(object, null);
            parser.lexer.nextToken();
            return;
        }

        // An empty string such as "" is handled the same way as null.
        if (lexer.token() == JSONToken.LITERAL_STRING && lexer.stringVal().length() == 0) {
            this.setValue(object, null);
            parser.lexer.nextToken();
            return;
        }

        Collection list = null;
        JSONArray array;
        // Array fields collect into a JSONArray that records the component type; collection fields
        // collect into a new ArrayList.
        if (isArray) {
            array = new JSONArray();
            list = array;
            array.setComponentType(elementType);
        } else {
            array = null;
            list = new ArrayList();
        }

        // The current context is saved, a context named after the field is pushed while the
        // elements are parsed, and then the saved one is restored; if parseArray throws, the pop
        // is not reached.
        ParseContextHolder context = parser.context;
        parser.pushContext(context, object, fieldInfo.name);
        parseArray(parser, objectType, list);
        parser.popContext(context);

        if (isArray) {
            // elementType came from getComponentType, so the cast to Class holds; toArray fills a
            // new array of that type sized to the element count, e.g. three parsed strings give a
            // String[3].
            Object[] elements = list.toArray((Object[]) Array.newInstance((Class<?>) elementType, list.size()));

            array.setRelatedArray(elements);

            // With no target instance, the result goes into fieldValuesMap under the field name
            // instead of being set on an object.
            if (object == null) {
                fieldValuesMap.put(fieldInfo.name, elements);
            } else {
                this.setValue(object, elements);
            }
        } else {
            if (object == null) {
                fieldValuesMap.put(fieldInfo.name, list);
            } else {
                this.setValue(object, list);
            }
        }
    }

    // Resolves the element type against the declaring type, then reads a JSON array (or a single object) into the collection.
    public final void parseArray(JsonReader2 parser, Type objectType, Collection list) {
        // Working copies: the resolution below may replace itemType and itemTypeDeser, while
        // elementType keeps its declared value.
        Type itemType = elementType;
        ObjectDeserializer itemTypeDeser = this.valueDeserializer;
        Type type = objectType;
        {
            // With a parameterized owner type, a type-variable element is matched by name against
            // the raw class's type parameters. For example, a field List<T> in Box<T> read as
            // Box<String> finds T at index 0, so itemType becomes String and a String deserializer
            // is fetched.
            if (type instanceof ParameterizedType) {
                if (itemType instanceof TypeVariable) {
                    TypeVariable typeVar = (TypeVariable) itemType;

                    ParameterizedType paramType = (ParameterizedType) type;
                    Class<?> clazz = null;
                    if (paramType.getRawType() instanceof Class) {
                        clazz = (Class<?>) paramType.getRawType();
                    }

                    // Stays -1 when the raw type is not a Class or no parameter has the variable's
                    // name; itemType then stays the variable.
                    int paramIndex = -1;
                    if (clazz != null) {
                        TypeVariable<?>[] typeVariables = clazz.getTypeParameters();
                        for (int i = 0, size = typeVariables.length; i < size; ++i) {
                            TypeVariable<?> variable = typeVariables[i];
                            if (variable.getName().equals(typeVar.getName())) {
                                paramIndex = i;
                                break;
                            }
                        }
                    }

                    if (paramIndex != -1) {
                        Type paramType0 = paramType.getActualTypeArguments()[paramIndex];
                        itemType = paramType0;
                        // A new deserializer is fetched only when the resolved type differs from
                        // the declared element type, and this one is not cached.
                        if (!paramType0.equals(elementType)) {
                            itemTypeDeser = parser.config.getDeserializer(paramType0);
                        }
                    }

                } else if (itemType instanceof ParameterizedType) {
                    ParameterizedType paramItemType = ((ParameterizedType) itemType);

                    Type[] itemActualTypeArguments = paramItemType.getActualTypeArguments();
                    if (itemActualTypeArguments.length == 1 && itemActualTypeArguments[0] instanceof TypeVariable) {
                        TypeVariable<?> typeVar = (TypeVariable<?>) itemActualTypeArguments[0];

                        ParameterizedType paramType = (ParameterizedType) type;

                        Class<?> clazz = null;
                        if (paramType.getRawType() instanceof Class) {
                            clazz = (Class<?>) paramType.getRawType();
                        }

                        int paramIndex = -1;
                        if (clazz != null) {
                            TypeVariable<?>[] typeVariables = clazz.getTypeParameters();
                            for (int i = 0, size = typeVariables.length; i < size; ++i) {
                                TypeVariable<?> variable = typeVariables[i];
                                if (variable.getName().equals(typeVar.getName())) {
                                    paramIndex = i;
                                    break;
                                }
                            }
                        }

                        if (paramIndex != -1) {
                            Type paramType0 = paramType.getActualTypeArguments()[paramIndex];
                            itemActualTypeArguments[0] = paramType0;
                            itemType = new ParameterizedTypeImpl(itemActualTypeArguments, paramItemType.getOwnerType(), paramItemType.getRawType());
                        }
                    }
                }
            } else if (itemType instanceof TypeVariable) {
                if (type instanceof Class) {
                    Class<?> clazz = (Class<?>)type;
                    TypeVariable<?> typeVar = (TypeVariable<?>) itemType;
                    TypeVariable<?>[] typeVariables = clazz.getTypeParameters();
                    typeVariables = clazz.getTypeParameters();
                    for (int i = 0, size = typeVariables.length; i < size; ++i) {
                        TypeVariable<?> variable = typeVariables[i];
                        if (variable.getName().equals(typeVar.getName())) {
                            Type[] bounds = variable.getBounds();
                            if (bounds.length == 1) {
                                itemType = bounds[0];
                            }
                            break;
                        }
                    }
                }
            }
        }
        {
            JSONLexer lexer = parser.lexer;

            // No deserializer has been chosen yet, so one is looked up for the possibly resolved
            // itemType and cached in valueDeserializer.
            if (itemTypeDeser == null) {
                itemTypeDeser = parser.config.getDeserializer(itemType);
                this.valueDeserializer = itemTypeDeser;
            }

            // After '[', the next character is checked so that the token can be set directly for
            // '[', '{', a string, or ']' (an empty array); any other character goes through
            // nextToken.
            if (lexer.token() == JSONToken.LBRACKET) {
                if (lexer.ch == '[') {
                    lexer.bp = lexer.bp + 1;
                    lexer.ch = lexer.bp >= lexer.len ? JSONLexer.EOI : lexer.text.charAt(lexer.bp);
                    lexer.token = JSONToken.LBRACKET;
                } else if (lexer.ch == '{') {
                    lexer.bp = lexer.bp + 1;
                    lexer.ch = lexer.bp >= lexer.len ? JSONLexer.EOI : lexer.text.charAt(lexer.bp);
                    lexer.token = JSONToken.LBRACE;
                } else if (lexer.ch == '"') {
                    lexer.scanString();
                } else if (lexer.ch == ']') { // empty array
                    lexer.bp = lexer.bp + 1;
                    lexer.ch = lexer.bp >= lexer.len ? JSONLexer.EOI : lexer.text.charAt(lexer.bp);
                    lexer.token = JSONToken.RBRACKET;
                } else {
                    lexer.nextToken();
                }

                // i counts elements and is passed to the element deserializer; commas are skipped
                // without incrementing it, and the loop exits only at the closing bracket.
                for (int i = 0; ;) {
                    if (lexer.token == JSONToken.COMMA) {
                        lexer.nextToken();
                        continue;
                    }

                    if (lexer.token == JSONToken.RBRACKET) {
                        // A ',' right after ']' is consumed here and left as the current COMMA
                        // token, so the enclosing parser sees the separator.
                        if (lexer.ch == ',') {
                            lexer.bp = lexer.bp + 1;
                            lexer.ch = lexer.bp < lexer.len ? lexer.text.charAt(lexer.bp) : JSONLexer.EOI;
                            lexer.token = JSONToken.COMMA;
                        } else {
                            lexer.nextToken();
                        }
                        break;
                    }

                    Object value = itemTypeDeser.deserialize(parser, itemType, i);
                    list.add(value);

                    // When the element left the parser in the NeedToResolve state,
                    // checkListResolve is called with this list so the pending entry is tied to
                    // it.
                    if (parser.resolveStatus == JsonReader2.NeedToResolve) {
                        parser.checkListResolve(list);
                    }

                    // After each element, the same one-character shortcut sets up the token that
                    // follows a comma.
                    if (lexer.token == JSONToken.COMMA) {
                        if (lexer.ch == '[') {
                            lexer.bp = lexer.bp + 1;
                            lexer.ch = lexer.bp >= lexer.len ? JSONLexer.EOI : lexer.text.charAt(lexer.bp);
                            lexer.token = JSONToken.LBRACKET;
                        } else if (lexer.ch == '{') {
                            lexer.bp = lexer.bp + 1;
                            lexer.ch = lexer.bp >= lexer.len ? JSONLexer.EOI : lexer.text.charAt(lexer.bp);
                            lexer.token = JSONToken.LBRACE;
                        } else if (lexer.ch == '"') {
                            lexer.scanString();
                        } else {
                            lexer.nextToken();
                        }
                    }
                    ++i;
                }
            } else if (lexer.token == JSONToken.LBRACE) {
                Object item = itemTypeDeser.deserialize(parser, itemType, 0);
                list.add(item);
            } else {
                // Any other token fails with a JSONException naming the token and, when it is
                // known, the owner type.
                String msg = "exepct '[', but " + JSONToken.name(lexer.token);
                if (objectType != null) {
                    msg += ", type : " + objectType;
                }
                throw new JSONException(msg);
            }
        }
    }
}
