#!/usr/bin/env python3
"""Dev-time tool: prints a flat, pinned <dependency> list for pom.xml from tools/roots.txt.

Walks the POMs of Maven Central with Gradle's rules (highest version wins, a POM's
dependencyManagement entries of its own group align siblings upward, versions in roots.txt are
forced, "!g:a" lines in it are left out), skips test/provided/optional/system deps, and marks <type>aar</type> where the POM's
packaging is aar. Each entry excludes *:* so that Maven never reads the libraries' own lists.
Usage: python3 tools/aar-closure.py tools/roots.txt > tools/deps.generated.xml
"""
import re, sys, urllib.request, xml.etree.ElementTree as ET
from functools import lru_cache

REPO = "https://repo.maven.apache.org/maven2"
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    return [(0, int(p), "") if p.isdigit() else (-1, 0, p) for p in parts] + [(0, 0, "~")]


@lru_cache(None)
def pom(g, a, v):
    url = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    try:
        r = urllib.request.urlopen(url)
    except Exception as e:
        sys.exit(f"{g}:{a}:{v}: {e}")
    with r:
        root = ET.fromstring(r.read())
    for el in root.iter():
        if el.tag.startswith(NS):
            el.tag = el.tag[len(NS):]
    return root


def text(el, path, default=None):
    x = el.find(path)
    return x.text.strip() if x is not None and x.text else default


@lru_cache(None)
def model(g, a, v):
    """(packaging, props, managed {(g,a): v}, deps [(g,a,v,scope,optional)])"""
    root = pom(g, a, v)
    props, managed = {}, {}
    par = root.find("parent")
    if par is not None:
        _, pp, pm, _ = model(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
        props.update(pp)
        managed.update(pm)
    props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v})
    for p in root.findall("properties/*"):
        props[p.tag] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), text(d, "version")
        if text(d, "scope") == "import":
            _, _, im, _ = model(dg, da, sub(dv))
            for k, x in im.items():
                managed.setdefault(k, x)
        elif dv:
            managed[(dg, da)] = sub(dv)
    deps = []
    for d in root.findall("dependencies/dependency"):
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = text(d, "version")
        dv = sub(dv) if dv else managed.get((dg, da))
        deps.append((dg, da, dv, text(d, "scope", "compile"), text(d, "optional", "false") == "true"))
    return text(root, "packaging", "jar"), props, managed, deps


@lru_cache(None)
def served(g, a, v):
    """v if its POM is served, else the lowest served version above it (printed as a note)."""
    base = f"{REPO}/{g.replace('.', '/')}/{a}"
    try:
        urllib.request.urlopen(urllib.request.Request(f"{base}/{v}/{a}-{v}.pom", method="HEAD"))
        return v
    except Exception:
        pass
    meta = urllib.request.urlopen(f"{base}/maven-metadata.xml").read().decode()
    for cand in sorted(re.findall(r"<version>([^<]+)</version>", meta), key=vkey):
        if vkey(cand) > vkey(v) and "-" not in cand:
            try:
                urllib.request.urlopen(urllib.request.Request(f"{base}/{cand}/{a}-{cand}.pom", method="HEAD"))
                print(f"<!-- note: {g}:{a}:{v} is not served, took {cand} -->")
                return cand
            except Exception:
                pass
    sys.exit(f"{g}:{a}:{v}: not served")


def clean(v):
    m = re.match(r"^[\[(]([^,\])]*)", v or "")
    return m.group(1) if m else v


def main():
    forced, skipped = {}, set()
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if line.startswith("!"):
            skipped.add(tuple(line[1:].split(":")))
        elif line:
            g, a, v = line.split(":")
            forced[(g, a)] = v
    chosen = dict(forced)
    changed = True
    while changed:
        changed = False
        want = {}
        for (g, a), v in list(chosen.items()):
            _, _, managed, deps = model(g, a, v)
            for dg, da, dv, scope, opt in deps:
                if scope in ("test", "provided", "system") or opt or not dv or (dg, da) in skipped:
                    continue
                want.setdefault((dg, da), []).append(served(dg, da, clean(dv)))
            for (mg, ma), mv in managed.items():
                if mg == g and (mg, ma) in chosen:
                    want.setdefault((mg, ma), []).append(served(mg, ma, clean(mv)))
        for k, vs in want.items():
            best = max(vs, key=vkey)
            if k in forced:
                if vkey(best) > vkey(forced[k]):
                    print(f"<!-- warning: {k[0]}:{k[1]} wanted {best}, forced {forced[k]} -->")
                continue
            if k not in chosen or vkey(best) > vkey(chosen[k]):
                chosen[k] = best
                changed = True
    for (g, a), v in sorted(chosen.items()):
        packaging = model(g, a, v)[0]
        typ = "<type>aar</type>" if packaging == "aar" else ""
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
              "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


main()
