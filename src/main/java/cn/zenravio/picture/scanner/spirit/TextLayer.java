/*
 * Renders a Lottie text layer onto a canvas in one of two ways: by drawing each character's vector
 * glyph shapes from the composition, or by drawing strings with a system typeface through two
 * Paints. On each draw, drawLayer picks fill color, stroke color, stroke width and opacity. For
 * each it prefers a value callback set through addValueCallback, then the layer's text-property
 * animation, then the document's own value. It then dispatches to the glyph path or the typeface
 * path. Both paths split the text into lines, center the lines vertically on the origin, shift
 * each line by its justification and advance the canvas after every character or fragment. Glyph
 * content lists and grouped character strings are cached across draws.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextLayer extends com.airbnb.lottie.model.layer.BaseLayer {
    public final LottieDrawable lottieDrawable;
    public final LottieComposition composition;
    public final DocumentDataValueAnimation textAnimation;
    /**
     * Scratch buffer reused by getTextFragment; its length is reset before each use, so its
     * contents never outlive one call.
     */
    public final StringBuilder charBuilder = new StringBuilder(2);
    public final RectF pathBounds = new RectF();
    public final Matrix pathMatrix = new Matrix();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Paint.Style.FILL);
    }};
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Paint.Style.STROKE);
    }};
    /**
     * Content lists per glyph, filled lazily by getGlyphContents and not removed anywhere in this
     * class.
     */
    public final Map<FontGlyph, List<TextContents>> glyphContentsCache = new HashMap<>();
    /**
     * Grouped character strings keyed by the code-point hash built in getTextFragment.
     */
    public final LongSparseArray<String> textCache = new LongSparseArray<>();
    /**
     * This field and the next four are set only by addValueCallback. When non-null, each takes
     * priority over the matching layer animation and document value during drawing.
     */
    @Nullable
    public ThreeType<Integer, Integer> fillColorAnimation;
    @Nullable
    public ThreeType<Integer, Integer> strokeColorAnimation;
    @Nullable
    public ThreeType<Float, Float> strokeWidthAnimation;
    @Nullable
    public ThreeType<Float, Float> textSizeAnimation;
    @Nullable
    public ThreeType<Float, Float> trackingAnimation;
    @Nullable
    public ThreeType<Float, Float> fontSizeAnimation;
    /**
     * This field and the next three come from the layer's text properties in the constructor and
     * stay null when that property is absent.
     */
    @Nullable
    public ThreeType<Integer, Integer> fillColorLayerAnimation;
    @Nullable
    public ThreeType<Integer, Integer> strokeColorLayerAnimation;
    @Nullable
    public ThreeType<Float, Float> strokeWidthLayerAnimation;
    @Nullable
    public ThreeType<Float, Float> trackingLayerAnimation;

    /**
     * Only the text animation is always created. Each text-property animation is made only when
     * its property is present, and every animation created here gets this layer as a listener and
     * is added to the layer's animations.
     */
    public TextLayer(LottieDrawable drawable, Layer layer) {
        super(drawable, layer);
        lottieDrawable = drawable;
        composition = layer.getComposition();

        textAnimation = layer.getText().createAnimation();
        textAnimation.addUpdateListener(this);
        addAnimation(textAnimation);

        AnimatableTextProperties textProperties = layer.getTextProperties();
        if (textProperties != null && textProperties.color != null) {
            fillColorLayerAnimation = textProperties.color.createAnimation();
            fillColorLayerAnimation.addUpdateListener(this);
            addAnimation(fillColorLayerAnimation);
        }

        if (
            textProperties != null && textProperties.stroke != null) {
            strokeColorLayerAnimation = textProperties.stroke.createAnimation();
            strokeColorLayerAnimation.addUpdateListener(this);
            addAnimation(strokeColorLayerAnimation);
        }

        if (textProperties != null && textProperties.strokeWidth != null) {
            strokeWidthLayerAnimation = textProperties.strokeWidth.createAnimation();
            strokeWidthLayerAnimation.addUpdateListener(this);
            addAnimation(strokeWidthLayerAnimation);
        }

        if (textProperties != null && textProperties.tracking != null) {
            trackingLayerAnimation = textProperties.tracking.createAnimation();
            trackingLayerAnimation.addUpdateListener(this);
            addAnimation(trackingLayerAnimation);
        }
    }

    /**
     * Shifts the canvas so the line ends at the origin for RIGHT_ALIGN or is centered on it for
     * CENTER; with lineWidth 80 the shifts are −80 and −40. Other justifications leave the line
     * starting at the origin.
     */
    public final void applyJustification(DocumentData.Justification justification, Canvas canvas, float lineWidth) {
        switch (justification) {
            case RIGHT_ALIGN:
                canvas.translate(-lineWidth, 0);
                break;
            case CENTER:
                canvas.translate(-lineWidth / 2f, 0);
                break;
            default:
                break;
        }
    }

    // Groups a code point with the modifiers that follow it; results are cached by a combined hash.
    public final String getTextFragment(String text, int startIndex) {
        int codePoint = text.codePointAt(startIndex);
        int charCount = Character.charCount(codePoint);
        // Extends the cluster while the next code point counts as a combining mark, folding each
        // into the key. For example, 'e' (101) followed by U+0301 (769) gives 31 × 101 + 769 =
        // 3900. A lone code point keeps its own value as the key.
        while (startIndex + charCount < text.length()) {
            int nextCodePoint = text.codePointAt(startIndex + charCount);
            if (!isCombiningMark(nextCodePoint)) {
                break;
            }
            charCount += Character.charCount(nextCodePoint);
            codePoint = 31 * codePoint + nextCodePoint;
        }

        if (textCache.containsKey(codePoint)) {
            return textCache.get(codePoint);
        }

        // On a cache miss, the string is rebuilt from the original text over exactly the charCount
        // chars measured above.
        charBuilder.setLength(0);
        int endIndex = startIndex + charCount;
        while (startIndex < endIndex) {
            int i = text.codePointAt(startIndex);
            charBuilder.appendCodePoint(i);
            startIndex += Character.charCount(i);
        }

        String string = charBuilder.toString();
        textCache.put(codePoint, string);
        return string;
    }

    public final void drawTextIfVisible(String text, Paint paint, Canvas canvas) {
        // Skips only a paint whose whole ARGB value is zero; a color with zero alpha but nonzero
        // RGB still reaches drawText.
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0f) {
            return;
        }
        // Draws at the origin because callers have already translated the canvas to this
        // fragment's position.
        canvas.drawText(text, 0, text.length(), 0f, 0f, paint);
    }

    /**
     * pathMatrix equals matrix × translate × scale, so each glyph point is first scaled by
     * fontScale, then moved up by the baseline shift in pixels, then mapped by the layer matrix.
     * path.transform applies this to the path in place.
     */
    public final void drawGlyphPaths(FontGlyph fontGlyph, Matrix matrix, float fontScale, DocumentData documentData, Canvas canvas) {
        List<TextContents> contentGroups = getGlyphContents(fontGlyph);
        for (int i = 0; i < contentGroups.size(); i++) {
            Path path = contentGroups.get(i).getPath();
            path.computeBounds(pathBounds, false);
            pathMatrix.set(matrix);
            pathMatrix.preTranslate(0f, -documentData.baselineShift * Utils2.dpScale());
            pathMatrix.preScale(fontScale, fontScale);
            path.transform(pathMatrix);
            // With strokeOverFill, the stroke is drawn second so it lies on top; otherwise the
            // fill covers the inner half of the stroke.
            if (documentData.strokeOverFill) {
                drawPathIfVisible(path, fillPaint, canvas);
                drawPathIfVisible(path, strokePaint, canvas);
            } else {
                drawPathIfVisible(path, strokePaint, canvas);
                drawPathIfVisible(path, fillPaint, canvas);
            }
        }
    }

    public final void drawTextFillAndStroke(String text, DocumentData documentData, Canvas canvas) {
        if (documentData.strokeOverFill) {
            drawTextIfVisible(text, fillPaint, canvas);
            drawTextIfVisible(text, strokePaint, canvas);
        } else {
            drawTextIfVisible(text, strokePaint, canvas);
            drawTextIfVisible(text, fillPaint, canvas);
        }
    }

    /**
     * Each fragment is one grouped cluster, so combining marks are drawn with their base. The
     * canvas advances by the fill paint's measured width plus tracking after every fragment,
     * including the last; the caller's restore undoes that final move.
     */
    public final void drawTextRun(String text, DocumentData documentData, Canvas canvas, float tracking) {
        int i = 0;
        while (i < text.length()) {
            String textFragment = getTextFragment(text, i);
            i += textFragment.length();
            drawTextFillAndStroke(textFragment, documentData, canvas);
            float width = fillPaint.measureText(textFragment);
            canvas.translate(width + tracking, 0f);
        }
    }

    public final void drawPathIfVisible(Path path, Paint paint, Canvas canvas) {
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0f) {
            return;
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Walks UTF-16 chars rather than code points, looking each one up by the hash of the char,
     * family and style. A char with no glyph is skipped and does not move the canvas.
     */
    public final void drawGlyphCharacters(String text, DocumentData documentData, Matrix matrix, FontDescriptor fontDescriptor, Canvas canvas, float parentScale, float fontScale) {
        for (int i = 0; i < text.length(); i++) {
            int characterHash = FontGlyph.hashFor(text.charAt(i), fontDescriptor.getFamily(), fontDescriptor.getStyle());
            FontGlyph fontGlyph = composition.getCharacters().get(characterHash);
            if (fontGlyph == null) {
                continue;
            }
            drawGlyphPaths(fontGlyph, matrix, fontScale, documentData, canvas);
            // In glyph mode the canvas is not concatenated with the layer matrix, so the advance
            // must carry the matrix scale itself: glyph width × fontScale × dp scale ×
            // parentScale.
            float width = (float) fontGlyph.getWidth() * fontScale * Utils2.dpScale() * parentScale;
            // Document tracking is divided by 10, and a callback or layer tracking value is added.
            // The sum is scaled by parentScale but, unlike in drawTextStrings, not by font size:
            // tracking 50 with parentScale 2 adds 5 × 2 = 10.
            float tracking = documentData.tracking / 10.0f;
            if (trackingAnimation != null) {
                tracking += trackingAnimation.getValue();
            } else if (trackingLayerAnimation != null) {
                tracking += trackingLayerAnimation.getValue();
            }
            canvas.translate(width + (tracking * parentScale), 0f);
        }
    }

    public final void drawGlyphs(DocumentData documentData, Matrix matrix, FontDescriptor fontDescriptor, Canvas canvas) {
        // Text size comes from the callback, then fontSizeAnimation, then the document. fontScale
        // is size / 100, so size 50 draws glyph shapes at half scale.
        float fontSize = textSizeAnimation != null ? textSizeAnimation.getValue() : (fontSizeAnimation != null ? fontSizeAnimation.getValue() : documentData.size);
        float fontScale = fontSize / 100.0f;
        float parentScale = Utils2.getScale(matrix);
        String text = documentData.text;
        float lineHeight = (documentData.lineHeight * Utils2.dpScale());
        List<String> lines = splitLines(text);
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            String line = lines.get(i);
            // The measured width excludes tracking, so justification in glyph mode ignores it.
            float glyphWidth = measureGlyphWidth(line, fontDescriptor, fontScale, parentScale);
            canvas.save();
            applyJustification(documentData.justification, canvas, glyphWidth);
            // Centers the block of lines on the origin: 3 lines with lineHeight 20 get offsets
            // −20, 0 and 20, and a single line gets 0.
            canvas.translate(0f, (float) i * lineHeight - ((float) (size - 1) * lineHeight / 2f));
            drawGlyphCharacters(line, documentData, matrix, fontDescriptor, canvas, parentScale, fontScale);
            canvas.restore();
        }
    }

    public final void drawTextStrings(DocumentData documentData, FontDescriptor fontDescriptor, Matrix matrix, Canvas canvas) {
        Utils2.getScale(matrix);
        // Returns without drawing when the drawable supplies no typeface for the family and style.
        Typeface typeface = lottieDrawable.getTypeface(fontDescriptor.getFamily(), fontDescriptor.getStyle());
        if (typeface == null) {
            return;
        }
        String text = documentData.text;
        TextDelegate textDelegate = lottieDrawable.getTextDelegate();
        // A text delegate can replace the document text before it is measured and split.
        if (textDelegate != null) {
            text = textDelegate.getTextInternal(text);
        }
        fillPaint.setTypeface(typeface);
        float fontSize = textSizeAnimation != null ? textSizeAnimation.getValue() : (fontSizeAnimation != null ? fontSizeAnimation.getValue() : documentData.size);
        fillPaint.setTextSize(Utils2.dpScale() * fontSize);
        // The stroke paint copies the fill paint's typeface and size, so both passes measure and
        // draw identical glyphs.
        strokePaint.setTypeface(fillPaint.getTypeface());
        strokePaint.setTextSize(fillPaint.getTextSize());
        float lineHeight = (documentData.lineHeight * Utils2.dpScale());
        float tracking = documentData.tracking / 10.0f;
        if (trackingAnimation != null) {
            tracking += trackingAnimation.getValue();
        } else if (trackingLayerAnimation != null) {
            tracking += trackingLayerAnimation.getValue();
        }
        // Tracking in pixels scales with font size. Document tracking 50 becomes 5, and with
        // fontSize 40 and dp scale 2 the gap is 2 × 5 × 40 / 100 = 4.
        float trackingOffset = Utils2.dpScale() * tracking * fontSize / 100.0f;
        List<String> lines = splitLines(text);
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            String line = lines.get(i);
            float measureText = strokePaint.measureText(line);
            // Adds one gap between each pair of chars, length − 1 gaps in all; an empty line gets
            // −1 gaps, so its width is −trackingOffset.
            float lineWidth = measureText + ((float) (line.length() - 1) * trackingOffset);
            canvas.save();
            applyJustification(documentData.justification, canvas, lineWidth);
            canvas.translate(0f, (float) i * lineHeight - ((float) (size - 1) * lineHeight / 2f));
            drawTextRun(line, documentData, canvas, trackingOffset);
            canvas.restore();
        }
    }

    /**
     * Builds one TextContents per shape group the first time a glyph is drawn and returns that
     * same list on later draws.
     */
    public final List<TextContents> getGlyphContents(FontGlyph fontGlyph) {
        if (glyphContentsCache.containsKey(fontGlyph)) {
            return glyphContentsCache.get(fontGlyph);
        }
        List<ShapeGroup> shapes = fontGlyph.getShapes();
        int size = shapes.size();
        List<TextContents> contents = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ShapeGroup shapeGroup = shapes.get(i);
            contents.add(new TextContents(lottieDrawable, this, shapeGroup));
        }
        glyphContentsCache.put(fontGlyph, contents);
        return contents;
    }

    public final float measureGlyphWidth(String text, FontDescriptor fontDescriptor, float fontScale, float parentScale) {
        float width = 0.0f;
        for (int i = 0; i < text.length(); i++) {
            int characterHash = FontGlyph.hashFor(text.charAt(i), fontDescriptor.getFamily(), fontDescriptor.getStyle());
            FontGlyph fontGlyph = composition.getCharacters().get(characterHash);
            if (fontGlyph == null) {
                continue;
            }
            width = (float) (width + fontGlyph.getWidth() * fontScale * Utils2.dpScale() * parentScale);
        }
        return width;
    }

    public final List<String> splitLines(String text) {
        // CRLF and LF are both turned into CR before splitting, so any mix of line endings yields
        // one entry per line. String.split drops trailing empty strings, so text ending in a
        // newline gains no extra line, a blank line between two lines is kept, and empty text
        // yields one empty string. The list from Arrays.asList is fixed-size.
        return Arrays.asList((text.replaceAll("\r\n", "\r").replaceAll("\n", "\r").split("\r")));
    }

    /**
     * Treats these as continuing the previous cluster: format characters such as U+200D, modifier
     * symbols, non-spacing marks, other symbols (which include most emoji) and unpaired
     * surrogates. As a result, emoji joined by U+200D stay in one fragment.
     */
    public final boolean isCombiningMark(int codePoint) {
        return Character.getType(codePoint) == Character.FORMAT
                || Character.getType(codePoint) == Character.MODIFIER_SYMBOL
                || Character.getType(codePoint) == Character.NON_SPACING_MARK
                || Character.getType(codePoint) == Character.OTHER_SYMBOL
                || Character.getType(codePoint) == Character.SURROGATE;
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // The parent's result is overwritten with the full composition size at the origin, so the
        // reported bounds do not depend on the text.
        super.getBounds(rectF, matrix, applyParents);
        rectF.set(0f, 0f, composition.getBounds().width(), composition.getBounds().height());
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable AnimatedValueBase<T> callback) {
        // Only the five text properties are handled here. Each branch first removes the previous
        // callback animation; a null callback then clears the field so drawing falls back to the
        // layer animation or document value, and a non-null one is wrapped, listened to and added.
        super.addValueCallback(property, callback);

        if (property == LottieProperty.COLOR) {
            if (fillColorAnimation != null) {
                removeAnimation(fillColorAnimation);
            }
            if (callback == null) {
                fillColorAnimation = null;
            } else {
                fillColorAnimation = new SimpleValueCallback<>(callback);
                fillColorAnimation.addUpdateListener(this);
                addAnimation(fillColorAnimation);
            }
        } else if (property == LottieProperty.STROKE_COLOR) {
            if (strokeColorAnimation != null) {
                removeAnimation(strokeColorAnimation);
            }
            if (callback == null) {
                strokeColorAnimation = null;
            } else {
                strokeColorAnimation = new SimpleValueCallback<>(callback);
                strokeColorAnimation.addUpdateListener(this);
                addAnimation(strokeColorAnimation);
            }
        } else if (property == LottieProperty.STROKE_WIDTH) {
            if (strokeWidthAnimation != null) {
                removeAnimation(strokeWidthAnimation);
            }
            if (callback == null) {
                strokeWidthAnimation = null;
            } else {
                strokeWidthAnimation = new SimpleValueCallback<>(callback);
                strokeWidthAnimation.addUpdateListener(this);
                addAnimation(strokeWidthAnimation);
            }
        } else if (property == LottieProperty.TEXT_TRACKING) {
            if (trackingAnimation != null) {
                removeAnimation(trackingAnimation);
            }
            if (callback == null) {
                trackingAnimation = null;
            } else {
                trackingAnimation = new SimpleValueCallback<>(callback);
                trackingAnimation.addUpdateListener(this);
                addAnimation(trackingAnimation);
            }
        } else if (property == LottieProperty.TEXT_SIZE) {
            if (textSizeAnimation != null) {
                removeAnimation(textSizeAnimation);
            }
            if (callback == null) {
                textSizeAnimation = null;
            } else {
                textSizeAnimation = new SimpleValueCallback<>(callback);
                textSizeAnimation.addUpdateListener(this);
                addAnimation(textSizeAnimation);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
        // Typeface text is drawn in layer space by concatenating the matrix. Glyph paths receive
        // the matrix in drawGlyphPaths instead, so concatenating here as well would apply it
        // twice.
        canvas.save();
        if (!lottieDrawable.useTextGlyphs()) {
            canvas.concat(matrix);
        }
        DocumentData documentData = textAnimation.getValue();
        FontDescriptor fontDescriptor = composition.getFonts().get(documentData.fontName);
        // This restore balances the save above before returning early when the composition has no
        // font for the document's font name.
        if (fontDescriptor == null) {
            canvas.restore();
            return;
        }
        if (fillColorAnimation != null) {
            fillPaint.setColor(fillColorAnimation.getValue());
        } else if (fillColorLayerAnimation != null) {
            fillPaint.setColor(fillColorLayerAnimation.getValue());
        } else {
            fillPaint.setColor(documentData.color);
        }

        if (strokeColorAnimation != null) {
            strokePaint.setColor(strokeColorAnimation.getValue());
        } else if (strokeColorLayerAnimation != null) {
            strokePaint.setColor(strokeColorLayerAnimation.getValue());
        } else {
            strokePaint.setColor(documentData.strokeColor);
        }

        // Opacity is 0..100; the paints take 0..255.
        int intValue = (transform.getOpacity() == null ? 100 : ((Integer) transform.getOpacity().getValue()).intValue());
        // For opacity 50, 50 × 255 / 100 = 12750 / 100 = 127 after integer division.
        int alpha = intValue * 255 / 100;
        // setAlpha replaces the alpha byte of the color chosen above, so it must come after
        // setColor.
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);

        if (strokeWidthAnimation != null) {
            strokePaint.setStrokeWidth(strokeWidthAnimation.getValue());
        } else if (strokeWidthLayerAnimation != null) {
            strokePaint.setStrokeWidth(strokeWidthLayerAnimation.getValue());
        } else {
            // Only the document's stroke width is scaled by dp and by the matrix scale; callback
            // and layer values are passed to the paint unchanged.
            float parentScale = Utils2.getScale(matrix);
            strokePaint.setStrokeWidth(documentData.strokeWidth * Utils2.dpScale() * parentScale);
        }

        if (lottieDrawable.useTextGlyphs()) {
            drawGlyphs(documentData, matrix, fontDescriptor, canvas);
        } else {
            drawTextStrings(documentData, fontDescriptor, matrix, canvas);
        }

        canvas.restore();
    }
}
