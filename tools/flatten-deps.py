#!/usr/bin/env python3
"""Flattens the androidx/Google dependency graph for pom.xml, as Gradle would resolve it.

Plain Maven can't resolve Gradle-published POMs (AARs named as jars, exact ranges that clash), so
pom.xml lists every artifact of the graph with its real type and a *:* exclusion. Rerun this when a
root's version changes and paste its output between the markers in pom.xml:
    python3 tools/flatten-deps.py > /tmp/deps.xml
Highest version wins; the androidx groups below keep one version each.
"""
import re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2'
ROOTS = {'compile': ['org.jetbrains.kotlin:kotlin-stdlib:2.2.21',
                     'androidx.compose.ui:ui:1.7.6', 'androidx.compose.ui:ui-tooling-preview:1.7.6',
                     'androidx.compose.foundation:foundation:1.7.6',
                     'androidx.compose.material:material-icons-core:1.7.6',
                     'androidx.compose.material3:material3:1.3.1',
                     'androidx.activity:activity-compose:1.9.3',
                     'androidx.lifecycle:lifecycle-runtime-compose:2.8.7',
                     'androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7',
                     'androidx.navigation:navigation-compose:2.8.5',
                     'org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0',
                     'org.jetbrains.kotlinx:kotlinx-datetime-jvm:0.6.1',
                     'com.google.android.gms:play-services-auth:21.4.0'],
         'test': ['androidx.test:core:1.6.1', 'androidx.test.ext:junit:1.2.1',
                  'androidx.compose.ui:ui-test-junit4:1.7.6', 'androidx.compose.ui:ui-test-manifest:1.7.6',
                  # what Robolectric 4.18.1 asks for (Maven resolves the rest of its graph)
                  'androidx.test:monitor:1.8.0', 'androidx.test.espresso:espresso-idling-resource:3.7.0']}
ALIGNED = ('androidx.lifecycle', 'androidx.navigation', 'androidx.activity', 'androidx.compose.',
           'androidx.savedstate', 'androidx.collection', 'androidx.core:core',
           'org.jetbrains.kotlinx:kotlinx-coroutines', 'org.jetbrains.kotlin:kotlin-stdlib-jdk')
NS = '{http://maven.apache.org/POM/4.0.0}'
poms = {}


def pom(g, a, v):
    if (g, a, v) not in poms:
        url = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
        try:
            root = ET.fromstring(urllib.request.urlopen(url).read())
        except Exception as e:
            sys.exit(f"{url}: {e}")
        props = {p.tag[len(NS):]: (p.text or '') for p in root.findall(f'{NS}properties/*')}
        props['project.version'] = v
        deps = []
        for d in root.findall(f'{NS}dependencies/{NS}dependency'):
            t = lambda k, dflt='': re.sub(r'\$\{(.+?)\}', lambda m: props[m[1]], d.findtext(NS + k) or dflt).strip()
            if t('scope', 'compile') in ('compile', 'runtime') and t('optional') != 'true':
                deps.append((t('groupId'), t('artifactId'), re.sub(r'[\[\]()]', '', t('version')).split(',')[0]))
        poms[g, a, v] = (root.findtext(NS + 'packaging') or 'jar', deps)
    return poms[g, a, v]


def key(v):
    return [(int(p), '') if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def newer(a, b):
    return key(a) > key(b)


def family(g, a):
    """The set of artifacts that keeps one version, or None."""
    return next((g if ':' not in p else p for p in ALIGNED if f'{g}:{a}'.startswith(p)), None)


def resolve():
    chosen = {}
    queue = [tuple(r.split(':')) for rs in ROOTS.values() for r in rs]
    top = {}
    for g, a, v in queue:
        top[family(g, a)] = max(v, top.get(family(g, a), v), key=key)
    while queue:
        g, a, v = queue.pop()
        f = family(g, a)
        if f:  # one version per family: the highest seen
            v = max([v, top.get(f, v)] + [v2 for ga, v2 in chosen.items() if family(*ga) == f], key=key)
        if (g, a) in chosen and not newer(v, chosen[g, a]):
            continue
        chosen[g, a] = v
        queue.extend(pom(g, a, v)[1])
        if f:
            queue.extend((*ga, v) for ga, v2 in list(chosen.items()) if family(*ga) == f and newer(v, v2))
    return chosen


def reach(chosen, roots):
    seen, stack = set(), [tuple(r.split(':')[:2]) for r in roots]
    while stack:
        ga = stack.pop()
        if ga not in seen:
            seen.add(ga)
            stack.extend((g, a) for g, a, _ in pom(*ga, chosen[ga])[1])
    return seen


chosen = resolve()
main = reach(chosen, ROOTS['compile'])
test = reach(chosen, ROOTS['test']) - main
for scope, gas in (('compile', main), ('test', test)):
    for g, a in sorted(gas):
        v = chosen[g, a]
        kind = 'aar' if pom(g, a, v)[0] == 'aar' else 'jar'
        extra = '' if kind == 'jar' else '<type>aar</type>'
        extra += '' if scope == 'compile' else '<scope>test</scope>'
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
              f'{extra}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>'
              f'</exclusions></dependency>')
print(f'<!-- {len(main)} compile, {len(test)} test -->', file=sys.stderr)
