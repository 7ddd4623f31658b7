/*
 * Collects the settings of a FreeMarker bean wrapper. Some are plain fields here; the rest are
 * forwarded to a BeansSettings object built from the same version, so the getters and setters for
 * method shadowing, exposure level, introspector, member access policy and model caching read and
 * write that object. copyConfig() makes a copy, optionally with its own BeansSettings, and equals
 * and hashCode cover every field including the BeansSettings.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.Version;

public abstract class BeansWrapperConfig implements Cloneable {
    public final Version incompatibleImprovements;
    public boolean exposeFields = false;
    public boolean legacyMode;
    public int dateTypeMode = 0;
    public TemplateWrapper modelFactory = null;
    public BeansSettings beanConfig;
    public boolean forceLegacy = false;
    public boolean strict = false;

    public BeansWrapperConfig(Version incompatibleImprovements) {
        this(incompatibleImprovements, false);
    }

    /**
     * The version is checked by VersionUtil2.checkVersion first; unless finalized is true it is
     * then replaced by the result of freemarker.ext.beans.a.V before being stored.
     */
    public BeansWrapperConfig(Version incompatibleImprovements, boolean finalized) {
        VersionUtil2.checkVersion(incompatibleImprovements);
        if (!finalized) {
            incompatibleImprovements = freemarker.ext.beans.a.V(incompatibleImprovements);
        }

        this.incompatibleImprovements = incompatibleImprovements;
        // Only a default: legacyMode is true when the version's intValue is below
        // VersionUtil2.LEGACY_VERSION_LIMIT, and setLegacyMode can change it afterwards.
        this.legacyMode = this.incompatibleImprovements.intValue() < VersionUtil2.LEGACY_VERSION_LIMIT;
        this.beanConfig = new BeansSettings(incompatibleImprovements);
    }

    /**
     * Object.clone copies fields shallowly, so with finalized false the copy and this object share
     * one BeansSettings and a call such as setExposureLevel on either changes both; with true the
     * BeansSettings is cloned too. The version and model factory are shared either way.
     */
    public Object copyConfig(boolean finalized) {
        try {
            BeansWrapperConfig copy = (BeansWrapperConfig) super.clone();
            if (finalized) {
                copy.beanConfig = (BeansSettings) this.beanConfig.clone();
            }

            return copy;
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, since the class implements Cloneable and Object.clone
            // throws this only for classes that do not.
            throw new RuntimeException("Failed to clone BeansWrapperConfiguration", e);
        }
    }

    public BeansSettings getBeanConfig() {
        return this.beanConfig;
    }

    public int getDateTypeMode() {
        return this.dateTypeMode;
    }

    public boolean isMethodsShadowing() {
        return this.beanConfig.isMethodsShadowing();
    }

    public int getExposureLevel() {
        return this.beanConfig.getExposureLevel();
    }

    @Override
    public boolean equals(Object obj) {
        // Objects of different classes, a subclass included, are never equal; modelFactory must be
        // the same instance, while beanConfig is compared with equals.
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            BeansWrapperConfig other = (BeansWrapperConfig) obj;
            if (!this.incompatibleImprovements.equals(other.incompatibleImprovements)) {
                return false;
            } else if (this.exposeFields != other.exposeFields) {
                return false;
            } else if (this.legacyMode != other.legacyMode) {
                return false;
            } else if (this.dateTypeMode != other.dateTypeMode) {
                return false;
            } else if (this.modelFactory != other.modelFactory) {
                return false;
            } else if (this.forceLegacy != other.forceLegacy) {
                return false;
            } else if (this.strict != other.strict) {
                return false;
            } else {
                return this.beanConfig.equals(other.beanConfig);
            }
        }
    }

    public Version getIncompatibleImprovements() {
        return this.incompatibleImprovements;
    }

    public freemarker.ext.beans.c getClassIntrospector() {
        return this.beanConfig.getClassIntrospector();
    }

    public MemberAccessPolicy getMemberAccessPolicy() {
        return this.beanConfig.getMemberAccessPolicy();
    }

    @Override
    public int hashCode() {
        // Mixes each field with the multiplier 31, booleans as 1231 or 1237 like Boolean.hashCode
        // and a null modelFactory as 0. All fields are mutable, so the hash changes after any
        // setter; an instance should not change while used as a hash key.
        int result = 1;
        result = 31 * result + this.incompatibleImprovements.hashCode();
        result = 31 * result + (this.exposeFields ? 1231 : 1237);
        result = 31 * result + (this.legacyMode ? 1231 : 1237);
        result = 31 * result + this.dateTypeMode;
        result = 31 * result + (this.modelFactory == null ? 0 : this.modelFactory.hashCode());
        result = 31 * result + (this.forceLegacy ? 1231 : 1237);
        result = 31 * result + (this.strict ? 1231 : 1237);
        result = 31 * result + this.beanConfig.hashCode();
        return result;
    }

    public TemplateWrapper getModelFactory() {
        return this.modelFactory;
    }

    public boolean isLegacyMode() {
        return this.legacyMode;
    }

    public boolean isUseModelCache() {
        return this.beanConfig.isUseModelCache();
    }

    public boolean isStrict() {
        return this.strict;
    }

    public boolean isExposeFields() {
        return this.exposeFields;
    }

    public boolean isForceLegacy() {
        return this.forceLegacy;
    }

    public void setDateTypeMode(int dateTypeMode) {
        this.dateTypeMode = dateTypeMode;
    }

    /**
     * This and the other setters that forward to beanConfig also affect any copy made with
     * copyConfig(false).
     */
    public void setMethodsShadowing(boolean methodsShadowing) {
        this.beanConfig.setMethodsShadowing(methodsShadowing);
    }

    public void setExposureLevel(int exposureLevel) {
        this.beanConfig.setExposureLevel(exposureLevel);
    }

    public void setClassIntrospector(freemarker.ext.beans.c ci) {
        this.beanConfig.setClassIntrospector(ci);
    }

    public void setMemberAccessPolicy(MemberAccessPolicy memberAccessPolicy) {
        this.beanConfig.setMemberAccessPolicy(memberAccessPolicy);
    }

    public void setModelFactory(TemplateWrapper modelFactory) {
        this.modelFactory = modelFactory;
    }

    public void setLegacyMode(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    public void setExposeFields(boolean exposeFields) {
        this.exposeFields = exposeFields;
    }

    public void setForceLegacy(boolean forceLegacy) {
        this.forceLegacy = forceLegacy;
    }

    public void setUseModelCache(boolean useModelCache) {
        this.beanConfig.setUseModelCache(useModelCache);
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }
}
