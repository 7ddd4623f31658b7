/*
 * Protobuf-style message that carries one scan result as string, boolean and int fields plus a
 * repeated list of ScanItem messages. getSerializedSize and writeTo walk the fields in the same
 * order with the same skip tests, and leave out any field still equal to its constructor default,
 * so the computed size matches the bytes written. mergeFrom reads tags until it gets 0 or an
 * unknown tag the handler will not consume; it overwrites single fields and appends items to the
 * array already held. The tag and cachedSize fields come from ProtoMessage: the superclass size is
 * added first and super.writeTo runs after every field here.
 */
package cn.zenravio.picture.scanner.spirit;

public final class ScanResultMessage extends ProtoMessage {
    /**
     * Field 28 on the wire; declaration order here does not follow field numbers, so look up each
     * field's number in writeTo.
     */
    public String remark;
    /**
     * Repeated field 32; mergeFrom appends to this array, and null slots inside it are skipped
     * when sizing and writing.
     */
    public ScanItem[] items;
    public String summary;
    /**
     * Boolean fields like this one are sent only when true, so a decoded message that never
     * carried them leaves them false.
     */
    public boolean valid;
    public boolean cancelled;
    public boolean hidden;
    public boolean locked;
    public String ownerNote;
    public String comment;
    public String tagline;
    public boolean archived;
    public boolean pinned;
    public boolean shared;
    public boolean starred;
    public String folder;
    public String parentPath;
    public String rootPath;
    public boolean deleted;
    public boolean encrypted;
    public String fileName;
    public String filePath;
    public String mimeType;
    public String sourceUri;
    public String title;
    public String author;
    public String album;
    public String artist;
    public String genre;
    public String hash;
    public String previewUrl;
    public String groupKey;
    public String groupName;
    public String owner;
    public String ownerId;
    public String status;
    public String statusText;
    public String location;
    public String locationText;
    public String source;
    public String sourceText;
    public String errorMessage;
    public String label;
    public String thumbnailPath;
    public String caption;
    public String description;
    public int sortOrder;
    public boolean finished;
    public String extraInfo;
    public int pageCount;
    public int totalCount;
    public boolean completed;

    /**
     * Sets each field to the value the serializer treats as absent, so a fresh message adds
     * nothing beyond what the superclass writes.
     */
    public ScanResultMessage() {
        this.remark = "";
        // Starts as ScanItem.emptyArray() rather than null; the null checks in sizing and writing
        // still cover a null assigned from outside, since the field is public.
        this.items = ScanItem.emptyArray();
        this.summary = "";
        this.valid = false;
        this.cancelled = false;
        this.hidden = false;
        this.locked = false;
        this.ownerNote = "";
        this.comment = "";
        this.tagline = "";
        this.archived = false;
        this.pinned = false;
        this.shared = false;
        this.starred = false;
        this.folder = "";
        this.parentPath = "";
        this.rootPath = "";
        this.deleted = false;
        this.encrypted = false;
        this.fileName = "";
        this.filePath = "";
        this.mimeType = "";
        this.sourceUri = "";
        this.title = "";
        this.author = "";
        this.album = "";
        this.artist = "";
        this.genre = "";
        this.hash = "";
        this.previewUrl = "";
        this.groupKey = "";
        this.groupName = "";
        this.owner = "";
        this.ownerId = "";
        this.status = "";
        this.statusText = "";
        this.location = "";
        this.locationText = "";
        this.source = "";
        this.sourceText = "";
        // Unlike every other string, errorMessage defaults to the four-character text "null", and
        // both getSerializedSize and writeTo compare against that same text.
        this.errorMessage = "null";
        this.label = "";
        this.thumbnailPath = "";
        this.caption = "";
        this.description = "";
        this.sortOrder = 0;
        this.finished = false;
        this.extraInfo = "";
        // tag is inherited from ProtoMessage; 201 is the value left out on the wire, and any other
        // value is sent as field 1.
        this.tag = 201;
        this.pageCount = 0;
        this.totalCount = 0;
        this.completed = false;
        // cachedSize is inherited and set to -1 here; no method in this class writes it
        // afterwards.
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        // Starts from the superclass's own size, which pairs with the super.writeTo call at the
        // end of writeTo.
        int size = super.getSerializedSize();
        int tag = this.tag;
        if (tag != 201) {
            size += CodedOutput.computeInt32Size(1, tag);
        }
        // String fields count only when non-empty, so a field set to "" looks on the wire exactly
        // like one never set.
        if (!this.fileName.equals("")) {
            size += CodedOutput.computeStringSize(2, this.fileName);
        }
        if (!this.filePath.equals("")) {
            size += CodedOutput.computeStringSize(3, this.filePath);
        }
        if (!this.mimeType.equals("")) {
            size += CodedOutput.computeStringSize(4, this.mimeType);
        }
        if (!this.sourceUri.equals("")) {
            size += CodedOutput.computeStringSize(5, this.sourceUri);
        }
        if (!this.title.equals("")) {
            size += CodedOutput.computeStringSize(6, this.title);
        }
        if (!this.author.equals("")) {
            size += CodedOutput.computeStringSize(7, this.author);
        }
        if (!this.album.equals("")) {
            size += CodedOutput.computeStringSize(8, this.album);
        }
        if (!this.artist.equals("")) {
            size += CodedOutput.computeStringSize(9, this.artist);
        }
        if (!this.genre.equals("")) {
            size += CodedOutput.computeStringSize(10, this.genre);
        }
        if (!this.hash.equals("")) {
            size += CodedOutput.computeStringSize(11, this.hash);
        }
        if (!this.previewUrl.equals("")) {
            size += CodedOutput.computeStringSize(12, this.previewUrl);
        }
        if (!this.groupKey.equals("")) {
            size += CodedOutput.computeStringSize(13, this.groupKey);
        }
        if (!this.groupName.equals("")) {
            size += CodedOutput.computeStringSize(14, this.groupName);
        }
        if (!this.owner.equals("")) {
            size += CodedOutput.computeStringSize(15, this.owner);
        }
        if (!this.ownerId.equals("")) {
            size += CodedOutput.computeStringSize(16, this.ownerId);
        }
        if (!this.status.equals("")) {
            size += CodedOutput.computeStringSize(17, this.status);
        }
        if (!this.statusText.equals("")) {
            size += CodedOutput.computeStringSize(18, this.statusText);
        }
        if (!this.location.equals("")) {
            size += CodedOutput.computeStringSize(19, this.location);
        }
        if (!this.locationText.equals("")) {
            size += CodedOutput.computeStringSize(20, this.locationText);
        }
        if (!this.source.equals("")) {
            size += CodedOutput.computeStringSize(21, this.source);
        }
        if (!this.sourceText.equals("")) {
            size += CodedOutput.computeStringSize(22, this.sourceText);
        }
        // Field 23: because the skip value is "null", an empty errorMessage is still counted and
        // written as a zero-length string.
        if (!this.errorMessage.equals("null")) {
            size += CodedOutput.computeStringSize(23, this.errorMessage);
        }
        if (!this.label.equals("")) {
            size += CodedOutput.computeStringSize(24, this.label);
        }
        if (!this.thumbnailPath.equals("")) {
            size += CodedOutput.computeStringSize(25, this.thumbnailPath);
        }
        if (!this.caption.equals("")) {
            size += CodedOutput.computeStringSize(26, this.caption);
        }
        if (!this.description.equals("")) {
            size += CodedOutput.computeStringSize(27, this.description);
        }
        if (!this.remark.equals("")) {
            size += CodedOutput.computeStringSize(28, this.remark);
        }
        // Booleans add to the size only when true, which is why the constant true is passed: it is
        // the only value that reaches this call.
        if (this.completed) {
            size += CodedOutput.computeBoolSize(29, true);
        }
        int pageCount = this.pageCount;
        // An int of 0 is the default and adds nothing; any other value, negative included, is
        // counted as field 30.
        if (pageCount != 0) {
            size += CodedOutput.computeInt32Size(30, pageCount);
        }
        int totalCount = this.totalCount;
        if (totalCount != 0) {
            size += CodedOutput.computeInt32Size(31, totalCount);
        }
        ScanItem[] items = this.items;
        // Each non-null item adds one length-delimited field 32 entry; a null slot is skipped here
        // and in writeTo alike, keeping size and output in step.
        if (items != null && items.length > 0) {
            int n = 0;
            while (true) {
                final ScanItem[] items2 = this.items;
                if (n >= items2.length) {
                    break;
                }
                final ScanItem scanItem = items2[n];
                if (scanItem != null) {
                    size += CodedOutput.computeMessageSize(32, scanItem);
                }
                ++n;
            }
        }
        // Fields 33 to 52 follow the item list; this order must stay identical to writeTo.
        if (!this.summary.equals("")) {
            size += CodedOutput.computeStringSize(33, this.summary);
        }
        if (this.valid) {
            size += CodedOutput.computeBoolSize(34, true);
        }
        if (this.cancelled) {
            size += CodedOutput.computeBoolSize(35, true);
        }
        if (this.hidden) {
            size += CodedOutput.computeBoolSize(36, true);
        }
        if (this.locked) {
            size += CodedOutput.computeBoolSize(37, true);
        }
        if (!this.ownerNote.equals("")) {
            size += CodedOutput.computeStringSize(38, this.ownerNote);
        }
        if (!this.comment.equals("")) {
            size += CodedOutput.computeStringSize(39, this.comment);
        }
        if (!this.tagline.equals("")) {
            size += CodedOutput.computeStringSize(40, this.tagline);
        }
        if (this.archived) {
            size += CodedOutput.computeBoolSize(41, true);
        }
        if (this.pinned) {
            size += CodedOutput.computeBoolSize(42, true);
        }
        if (this.shared) {
            size += CodedOutput.computeBoolSize(43, true);
        }
        if (this.starred) {
            size += CodedOutput.computeBoolSize(44, true);
        }
        if (!this.folder.equals("")) {
            size += CodedOutput.computeStringSize(45, this.folder);
        }
        if (!this.parentPath.equals("")) {
            size += CodedOutput.computeStringSize(46, this.parentPath);
        }
        if (!this.rootPath.equals("")) {
            size += CodedOutput.computeStringSize(47, this.rootPath);
        }
        if (this.deleted) {
            size += CodedOutput.computeBoolSize(48, true);
        }
        if (this.encrypted) {
            size += CodedOutput.computeBoolSize(49, true);
        }
        if (this.finished) {
            size += CodedOutput.computeBoolSize(50, true);
        }
        int sortOrder = this.sortOrder;
        if (sortOrder != 0) {
            size += CodedOutput.computeInt32Size(51, sortOrder);
        }
        if (!this.extraInfo.equals("")) {
            size += CodedOutput.computeStringSize(52, this.extraInfo);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(final CodedInput2 input) {
        while (true) {
            final int fieldTag = input.readTag();
            switch (fieldTag) {
                // A tag of 0 stops the merge and returns the message as filled so far.
                case 0: {
                    return this;
                }
                default: {
                    // Unknown tags go to UnknownFieldHandler; when it returns true the loop moves
                    // on to the next tag, otherwise parsing stops here.
                    if (UnknownFieldHandler.parseUnknownField(input, fieldTag)) {
                        continue;
                    }
                    return this;
                }
                case 8: {
                    // Field 1, a varint: 1 << 3 | 0 = 8. It overwrites the inherited tag, so a
                    // decoded message may hold a value other than 201.
                    this.tag = input.readInt32();
                    continue;
                }
                case 18: {
                    // Field 2, wire type 2: 2 << 3 | 2 = 18; each following string case steps up
                    // by 8, one per field number.
                    this.fileName = input.readString();
                    continue;
                }
                case 26: {
                    this.filePath = input.readString();
                    continue;
                }
                case 34: {
                    this.mimeType = input.readString();
                    continue;
                }
                case 42: {
                    this.sourceUri = input.readString();
                    continue;
                }
                case 50: {
                    this.title = input.readString();
                    continue;
                }
                case 58: {
                    this.author = input.readString();
                    continue;
                }
                case 66: {
                    this.album = input.readString();
                    continue;
                }
                case 74: {
                    this.artist = input.readString();
                    continue;
                }
                case 82: {
                    this.genre = input.readString();
                    continue;
                }
                case 90: {
                    this.hash = input.readString();
                    continue;
                }
                case 98: {
                    this.previewUrl = input.readString();
                    continue;
                }
                case 106: {
                    this.groupKey = input.readString();
                    continue;
                }
                case 114: {
                    this.groupName = input.readString();
                    continue;
                }
                case 122: {
                    this.owner = input.readString();
                    continue;
                }
                // Field 16 takes two varint bytes as a tag on the wire, but the switch works on
                // the decoded int: 16 << 3 | 2 = 130.
                case 130: {
                    this.ownerId = input.readString();
                    continue;
                }
                case 138: {
                    this.status = input.readString();
                    continue;
                }
                case 146: {
                    this.statusText = input.readString();
                    continue;
                }
                case 154: {
                    this.location = input.readString();
                    continue;
                }
                case 162: {
                    this.locationText = input.readString();
                    continue;
                }
                case 170: {
                    this.source = input.readString();
                    continue;
                }
                case 178: {
                    this.sourceText = input.readString();
                    continue;
                }
                // Field 23 (errorMessage): 23 << 3 | 2 = 186.
                case 186: {
                    this.errorMessage = input.readString();
                    continue;
                }
                case 194: {
                    this.label = input.readString();
                    continue;
                }
                case 202: {
                    this.thumbnailPath = input.readString();
                    continue;
                }
                case 210: {
                    this.caption = input.readString();
                    continue;
                }
                case 218: {
                    this.description = input.readString();
                    continue;
                }
                case 226: {
                    this.remark = input.readString();
                    continue;
                }
                case 232: {
                    // Field 29 is a varint: 29 << 3 | 0 = 232, so boolean and int cases are
                    // multiples of 8 while string cases leave 2 after division by 8.
                    this.completed = input.readBool();
                    continue;
                }
                case 240: {
                    // Field 30: 30 << 3 | 0 = 240; the value read replaces the old one rather than
                    // adding to it.
                    this.pageCount = input.readInt32();
                    continue;
                }
                case 248: {
                    this.totalCount = input.readInt32();
                    continue;
                }
                // Repeated field 32, wire type 2: 32 << 3 | 2 = 258. New items are appended after
                // those already held rather than replacing them.
                case 258: {
                    // The code below reads count messages in a row, one for the tag already read
                    // and one after each further readTag, so it relies on count including the
                    // current entry.
                    final int count = UnknownFieldHandler.getRepeatedFieldArrayLength(input, 258);
                    final ScanItem[] items = this.items;
                    int length;
                    if (items == null) {
                        length = 0;
                    } else {
                        length = items.length;
                    }
                    // Example: with 2 items held and count 3, newLength is 5; slots 0 and 1 get
                    // the old items, the loop fills slots 2 and 3, and the statement after it
                    // fills slot 4.
                    final int newLength = count + length;
                    final ScanItem[] items2 = new ScanItem[newLength];
                    // Skipped when nothing was held, which also covers a null items array, since
                    // length is 0 then.
                    if (length != 0) {
                        System.arraycopy(items, 0, items2, 0, length);
                    }
                    int i = length;
                    // Runs count - 1 times, each reading one message into a fresh ScanItem and
                    // then the tag of the next entry, taken to be another 258.
                    for (; i < newLength - 1; ++i) {
                        items2[i] = new ScanItem();
                        input.readMessage(items2[i]);
                        input.readTag();
                    }
                    // The last entry is read with no readTag after it, so the outer loop's readTag
                    // sees whatever field comes next.
                    items2[i] = new ScanItem();
                    input.readMessage(items2[i]);
                    this.items = items2;
                    continue;
                }
                case 266: {
                    this.summary = input.readString();
                    continue;
                }
                case 272: {
                    // Field 34, a boolean: 34 << 3 | 0 = 272.
                    this.valid = input.readBool();
                    continue;
                }
                case 280: {
                    this.cancelled = input.readBool();
                    continue;
                }
                case 288: {
                    this.hidden = input.readBool();
                    continue;
                }
                case 296: {
                    this.locked = input.readBool();
                    continue;
                }
                case 306: {
                    this.ownerNote = input.readString();
                    continue;
                }
                case 314: {
                    this.comment = input.readString();
                    continue;
                }
                case 322: {
                    this.tagline = input.readString();
                    continue;
                }
                case 328: {
                    this.archived = input.readBool();
                    continue;
                }
                case 336: {
                    this.pinned = input.readBool();
                    continue;
                }
                case 344: {
                    this.shared = input.readBool();
                    continue;
                }
                case 352: {
                    this.starred = input.readBool();
                    continue;
                }
                case 362: {
                    this.folder = input.readString();
                    continue;
                }
                case 370: {
                    this.parentPath = input.readString();
                    continue;
                }
                case 378: {
                    this.rootPath = input.readString();
                    continue;
                }
                case 384: {
                    this.deleted = input.readBool();
                    continue;
                }
                case 392: {
                    this.encrypted = input.readBool();
                    continue;
                }
                case 400: {
                    this.finished = input.readBool();
                    continue;
                }
                case 408: {
                    this.sortOrder = input.readInt32();
                    continue;
                }
                case 418: {
                    // Field 52, the highest number here: 52 << 3 | 2 = 418.
                    this.extraInfo = input.readString();
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutput codedOutput) {
        final int tag = this.tag;
        // A freshly constructed message has tag 201 and so writes no field 1.
        if (tag != 201) {
            codedOutput.writeInt32(1, tag);
        }
        if (!this.fileName.equals("")) {
            codedOutput.writeString(2, this.fileName);
        }
        if (!this.filePath.equals("")) {
            codedOutput.writeString(3, this.filePath);
        }
        if (!this.mimeType.equals("")) {
            codedOutput.writeString(4, this.mimeType);
        }
        if (!this.sourceUri.equals("")) {
            codedOutput.writeString(5, this.sourceUri);
        }
        if (!this.title.equals("")) {
            codedOutput.writeString(6, this.title);
        }
        if (!this.author.equals("")) {
            codedOutput.writeString(7, this.author);
        }
        if (!this.album.equals("")) {
            codedOutput.writeString(8, this.album);
        }
        if (!this.artist.equals("")) {
            codedOutput.writeString(9, this.artist);
        }
        if (!this.genre.equals("")) {
            codedOutput.writeString(10, this.genre);
        }
        if (!this.hash.equals("")) {
            codedOutput.writeString(11, this.hash);
        }
        if (!this.previewUrl.equals("")) {
            codedOutput.writeString(12, this.previewUrl);
        }
        if (!this.groupKey.equals("")) {
            codedOutput.writeString(13, this.groupKey);
        }
        if (!this.groupName.equals("")) {
            codedOutput.writeString(14, this.groupName);
        }
        if (!this.owner.equals("")) {
            codedOutput.writeString(15, this.owner);
        }
        if (!this.ownerId.equals("")) {
            codedOutput.writeString(16, this.ownerId);
        }
        if (!this.status.equals("")) {
            codedOutput.writeString(17, this.status);
        }
        if (!this.statusText.equals("")) {
            codedOutput.writeString(18, this.statusText);
        }
        if (!this.location.equals("")) {
            codedOutput.writeString(19, this.location);
        }
        if (!this.locationText.equals("")) {
            codedOutput.writeString(20, this.locationText);
        }
        if (!this.source.equals("")) {
            codedOutput.writeString(21, this.source);
        }
        if (!this.sourceText.equals("")) {
            codedOutput.writeString(22, this.sourceText);
        }
        if (!this.errorMessage.equals("null")) {
            codedOutput.writeString(23, this.errorMessage);
        }
        if (!this.label.equals("")) {
            codedOutput.writeString(24, this.label);
        }
        if (!this.thumbnailPath.equals("")) {
            codedOutput.writeString(25, this.thumbnailPath);
        }
        if (!this.caption.equals("")) {
            codedOutput.writeString(26, this.caption);
        }
        if (!this.description.equals("")) {
            codedOutput.writeString(27, this.description);
        }
        if (!this.remark.equals("")) {
            codedOutput.writeString(28, this.remark);
        }
        if (this.completed) {
            codedOutput.writeBool(29, true);
        }
        final int pageCount = this.pageCount;
        if (pageCount != 0) {
            codedOutput.writeInt32(30, pageCount);
        }
        final int totalCount = this.totalCount;
        if (totalCount != 0) {
            codedOutput.writeInt32(31, totalCount);
        }
        final ScanItem[] items = this.items;
        // Each non-null ScanItem becomes a separate field 32 entry in array order, which
        // mergeFrom's append loop reads back in the same order.
        if (items != null && items.length > 0) {
            int n = 0;
            while (true) {
                final ScanItem[] items2 = this.items;
                if (n >= items2.length) {
                    break;
                }
                final ScanItem scanItem = items2[n];
                if (scanItem != null) {
                    codedOutput.writeMessage(32, scanItem);
                }
                ++n;
            }
        }
        if (!this.summary.equals("")) {
            codedOutput.writeString(33, this.summary);
        }
        if (this.valid) {
            codedOutput.writeBool(34, true);
        }
        if (this.cancelled) {
            codedOutput.writeBool(35, true);
        }
        if (this.hidden) {
            codedOutput.writeBool(36, true);
        }
        if (this.locked) {
            codedOutput.writeBool(37, true);
        }
        if (!this.ownerNote.equals("")) {
            codedOutput.writeString(38, this.ownerNote);
        }
        if (!this.comment.equals("")) {
            codedOutput.writeString(39, this.comment);
        }
        if (!this.tagline.equals("")) {
            codedOutput.writeString(40, this.tagline);
        }
        if (this.archived) {
            codedOutput.writeBool(41, true);
        }
        if (this.pinned) {
            codedOutput.writeBool(42, true);
        }
        if (this.shared) {
            codedOutput.writeBool(43, true);
        }
        if (this.starred) {
            codedOutput.writeBool(44, true);
        }
        if (!this.folder.equals("")) {
            codedOutput.writeString(45, this.folder);
        }
        if (!this.parentPath.equals("")) {
            codedOutput.writeString(46, this.parentPath);
        }
        if (!this.rootPath.equals("")) {
            codedOutput.writeString(47, this.rootPath);
        }
        if (this.deleted) {
            codedOutput.writeBool(48, true);
        }
        if (this.encrypted) {
            codedOutput.writeBool(49, true);
        }
        if (this.finished) {
            codedOutput.writeBool(50, true);
        }
        final int sortOrder = this.sortOrder;
        if (sortOrder != 0) {
            codedOutput.writeInt32(51, sortOrder);
        }
        if (!this.extraInfo.equals("")) {
            codedOutput.writeString(52, this.extraInfo);
        }
        // Superclass output comes after every field of this class, matching the order in which
        // getSerializedSize adds the superclass size.
        super.writeTo(codedOutput);
    }
}
